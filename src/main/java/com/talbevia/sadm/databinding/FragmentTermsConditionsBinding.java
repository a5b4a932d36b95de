/*
 * Exposes the close image and the confirm button of the terms dialog layout, plus the static
 * methods that inflate or bind it. The inflate and bind methods without a component add
 * DataBindingUtil's default component and forward to the deprecated ones, which name
 * R.layout.fragment_terms_conditions. The two view fields are set once, in the constructor.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;

/**
 * Binding for R.layout.fragment_terms_conditions, the terms dialog.
 */
public abstract class FragmentTermsConditionsBinding extends ViewDataBinding {
  /**
   * Final and non-null; it holds the constructor's image argument for the life of the binding.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnYes;

  protected FragmentTermsConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, Button btnYes) {
    // The base class gets only the component, root and local field count; the two views are kept
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnYes = btnYes;
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the dialog layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the terms layout id so the library builds the matching binding.
    return ViewDataBinding.<FragmentTermsConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the view.
    return ViewDataBinding.<FragmentTermsConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_conditions, null, false, component);
  }

  public static FragmentTermsConditionsBinding bind(@NonNull View view) {
    // For a view already inflated from the terms layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result for this layout id is cast to the terms binding type.
    return (FragmentTermsConditionsBinding)bind(component, view, R.layout.fragment_terms_conditions);
  }
}
