/*
 * Typed entry points for the bottom sheet layout, which has no variables and no id-mapped fields.
 * Each inflate overload and bind passes R.layout.layout_modal_bottom_sheet to ViewDataBinding. The
 * overloads without a component use DataBindingUtil's default component. Callers reach the sheet's
 * views through the root.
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
 * Binding for R.layout.layout_modal_bottom_sheet, the contract actions sheet; its options are looked up by id.
 */
public abstract class LayoutModalBottomSheetBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts the observed fields of the subclass; LayoutModalBottomSheetBindingImpl
   * passes 0.
   */
  protected LayoutModalBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<LayoutModalBottomSheetBinding>inflateInternal(inflater, R.layout.layout_modal_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutModalBottomSheetBinding>inflateInternal(inflater, R.layout.layout_modal_bottom_sheet, null, false, component);
  }

  @NonNull
  public static LayoutModalBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutModalBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class created for an inflated view, which makes this cast
    // hold.
    return (LayoutModalBottomSheetBinding)bind(component, view, R.layout.layout_modal_bottom_sheet);
  }
}
