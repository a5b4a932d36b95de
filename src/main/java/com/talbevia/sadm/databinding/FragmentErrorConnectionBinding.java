/*
 * Gives callers a typed binding for the connection-error layout. The inflate overloads build the
 * view tree from R.layout.fragment_error_connection, and the bind overloads wrap a view that
 * already exists. Each one resolves through ViewDataBinding to the concrete binding for that
 * layout. The class exposes no view fields or variables, so the root view from getRoot() is all a
 * caller gets back.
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
 * Binding for R.layout.fragment_error_connection. The layout has no views with ids and no variables.
 */
public abstract class FragmentErrorConnectionBinding extends ViewDataBinding {
  /**
   * Only subclasses build it; the local field count they pass is how many observed fields the base
   * class must track for this layout.
   */
  protected FragmentErrorConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentErrorConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorConnectionBinding>inflateInternal(inflater, R.layout.fragment_error_connection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErrorConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached and without layout params
    // taken from a parent.
    return ViewDataBinding.<FragmentErrorConnectionBinding>inflateInternal(inflater, R.layout.fragment_error_connection, null, false, component);
  }

  public static FragmentErrorConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErrorConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentErrorConnectionBinding)bind(component, view, R.layout.fragment_error_connection);
  }
}
