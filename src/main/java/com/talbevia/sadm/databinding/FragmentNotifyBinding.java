/*
 * Holds the two buttons of the notifications dialog's layout and offers static ways to inflate
 * R.layout.fragment_notify or to bind an existing view to it. The short inflate and bind forms
 * pass DataBindingUtil's default component to the deprecated forms, which delegate to
 * ViewDataBinding.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;

/**
 * Binding for R.layout.fragment_notify, the dialog that turns notifications off.
 */
public abstract class FragmentNotifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnYes;

  /**
   * Subclasses pass in the buttons they found in the view tree. Both fields are set once here and
   * never change.
   */
  protected FragmentNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotifyBinding>inflateInternal(inflater, R.layout.fragment_notify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned binding's root is not attached to any view group.
   */
  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotifyBinding>inflateInternal(inflater, R.layout.fragment_notify, null, false, component);
  }

  /**
   * Expects view to be the root of a fragment_notify layout, and uses the default component.
   */
  public static FragmentNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotifyBinding)bind(component, view, R.layout.fragment_notify);
  }
}
