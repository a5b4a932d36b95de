/*
 * Holds the payment center list screen's map icon, search field and RecyclerView. It also offers
 * static factories that inflate R.layout.fragment_payment_center_list or bind to an existing root.
 * Overloads without a component fill in DataBindingUtil's default component and defer to the
 * deprecated overloads, which call ViewDataBinding. The views reach the fields through the
 * protected constructor, called from a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talbevia.sadm.R;

/**
 * Binding for R.layout.fragment_payment_center_list: the search box, the map button and the list.
 */
public abstract class FragmentPaymentCenterListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMapPaymentCenter;

  @NonNull
  public final EditText inputSearchCenterPayment;

  @NonNull
  public final RecyclerView listCenters;

  /**
   * Stores the three views once. The fields are final and public, so callers read them directly.
   */
  protected FragmentPaymentCenterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgMapPaymentCenter, EditText inputSearchCenterPayment,
      RecyclerView listCenters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMapPaymentCenter = imgMapPaymentCenter;
    this.inputSearchCenterPayment = inputSearchCenterPayment;
    this.listCenters = listCenters;
  }

  @NonNull
  public static FragmentPaymentCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new view takes root's layout parameters but is not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentCenterListBinding>inflateInternal(inflater, R.layout.fragment_payment_center_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned binding's root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentCenterListBinding>inflateInternal(inflater, R.layout.fragment_payment_center_list, null, false, component);
  }

  @NonNull
  public static FragmentPaymentCenterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCenterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for view, which should be the root of this
    // layout.
    return (FragmentPaymentCenterListBinding)bind(component, view, R.layout.fragment_payment_center_list);
  }
}
