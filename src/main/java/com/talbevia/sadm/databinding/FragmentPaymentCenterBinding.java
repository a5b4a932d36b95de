/*
 * Gives typed access to the payment center map screen's search field and list icon. It also
 * supplies static factories that inflate R.layout.fragment_payment_center or bind to an existing
 * root view. The factories without a component use DataBindingUtil's default component and defer
 * to the deprecated overloads, which delegate to ViewDataBinding. There is no view model field.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;

/**
 * Binding for R.layout.fragment_payment_center: the search box, the list button and the map.
 */
public abstract class FragmentPaymentCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgListPaymentCenter;

  @NonNull
  public final EditText inputSearchCenterPayment;

  /**
   * Subclasses pass the two views they looked up, with the image first and the text field second.
   */
  protected FragmentPaymentCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgListPaymentCenter, EditText inputSearchCenterPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgListPaymentCenter = imgListPaymentCenter;
    this.inputSearchCenterPayment = inputSearchCenterPayment;
  }

  @NonNull
  public static FragmentPaymentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, the view takes root's
    // layout parameters but is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentCenterBinding>inflateInternal(inflater, R.layout.fragment_payment_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentCenterBinding>inflateInternal(inflater, R.layout.fragment_payment_center, null, false, component);
  }

  @NonNull
  public static FragmentPaymentCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, which should be this
    // layout's root.
    return (FragmentPaymentCenterBinding)bind(component, view, R.layout.fragment_payment_center);
  }
}
