/*
 * Typed handle for the fragment_delete_nir layout, with no view fields and no variables. It only
 * forwards to the parent constructor and offers static factories that inflate the layout or bind
 * an existing root. Every factory reaches the library through the layout id, so the binding
 * returned always belongs to this layout.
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
 * Binding for R.layout.fragment_delete_nir, the unlink confirmation; its buttons are looked up by id.
 */
public abstract class FragmentDeleteNirBinding extends ViewDataBinding {
  /**
   * There is nothing to keep beyond what the parent stores; the subclass passes 0 observed fields.
   */
  protected FragmentDeleteNirBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDeleteNirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteNirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching it only when attachToRoot is true, and returns the library's
    // binding for this layout.
    return ViewDataBinding.<FragmentDeleteNirBinding>inflateInternal(inflater, R.layout.fragment_delete_nir, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteNirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteNirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a view
    // tree itself.
    return ViewDataBinding.<FragmentDeleteNirBinding>inflateInternal(inflater, R.layout.fragment_delete_nir, null, false, component);
  }

  @NonNull
  public static FragmentDeleteNirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteNirBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a fragment_delete_nir root that is already inflated rather than inflating a new one.
    return (FragmentDeleteNirBinding)bind(component, view, R.layout.fragment_delete_nir);
  }
}
