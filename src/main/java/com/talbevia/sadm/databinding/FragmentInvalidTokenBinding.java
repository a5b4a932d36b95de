/*
 * Gives callers a typed binding for the invalid-token layout. Inflate overloads build the view
 * tree from R.layout.fragment_invalid_token, and bind overloads wrap an existing one. Each
 * resolves through ViewDataBinding to the concrete subclass. No view fields or variables are
 * exposed, so the root from getRoot() is all a caller gets.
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
 * Binding for R.layout.fragment_invalid_token. The layout has no views with ids and no variables.
 */
public abstract class FragmentInvalidTokenBinding extends ViewDataBinding {
  protected FragmentInvalidTokenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentInvalidTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvalidTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvalidTokenBinding>inflateInternal(inflater, R.layout.fragment_invalid_token, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvalidTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvalidTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentInvalidTokenBinding>inflateInternal(inflater, R.layout.fragment_invalid_token, null, false, component);
  }

  public static FragmentInvalidTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvalidTokenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.fragment_invalid_token resolving to this binding type.
    return (FragmentInvalidTokenBinding)bind(component, view, R.layout.fragment_invalid_token);
  }
}
