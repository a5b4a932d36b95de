/*
 * Gives the dialog layout its inflate and bind entry points; the binding adds no view fields or
 * variables. The methods without a component fill in DataBindingUtil's default component and
 * forward to the deprecated versions. Those versions pass R.layout.go_pro_dialog_layout to the
 * library and cast the result to this type.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;

/**
 * Binding for R.layout.go_pro_dialog_layout, the NIS example dialog; its views are looked up by id.
 */
public abstract class GoProDialogLayoutBinding extends ViewDataBinding {
  protected GoProDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count through; this class keeps no state of its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GoProDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the dialog layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoProDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Names the dialog layout so the library builds the binding for it.
    return ViewDataBinding.<GoProDialogLayoutBinding>inflateInternal(inflater, R.layout.go_pro_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GoProDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoProDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned view.
    return ViewDataBinding.<GoProDialogLayoutBinding>inflateInternal(inflater, R.layout.go_pro_dialog_layout, null, false, component);
  }

  @NonNull
  public static GoProDialogLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from the dialog layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoProDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result for this layout id is cast to the dialog binding type.
    return (GoProDialogLayoutBinding)bind(component, view, R.layout.go_pro_dialog_layout);
  }
}
