/*
 * Abstract data binding base for the fragment_add_nir layout, holding one Button, a
 * ConstraintLayout and two TextViews as final fields. Its static inflate and bind overloads
 * resolve the binding component, using DataBindingUtil's default when none is given, and delegate
 * to ViewDataBinding. No bindable variable is declared, so callers use only the view references.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;

public abstract class FragmentAddNirBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAceptar;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textView175b3;

  /**
   * The _localFieldCount argument goes straight to the library constructor; the subclass passes 0,
   * since this layout observes no fields.
   */
  protected FragmentAddNirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAceptar, ConstraintLayout linearLayout, TextView textTitle2,
      TextView textView175b3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAceptar = buttonAceptar;
    this.linearLayout = linearLayout;
    this.textTitle2 = textTitle2;
    this.textView175b3 = textView175b3;
  }

  @NonNull
  public static FragmentAddNirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the return value is the binding
    // either way, so getRoot gives the layout's top view.
    return ViewDataBinding.<FragmentAddNirBinding>inflateInternal(inflater, R.layout.fragment_add_nir, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNirBinding>inflateInternal(inflater, R.layout.fragment_add_nir, null, false, component);
  }

  /**
   * Binds a view already inflated elsewhere, using the default component, without inflating
   * anything new.
   */
  public static FragmentAddNirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNirBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddNirBinding)bind(component, view, R.layout.fragment_add_nir);
  }
}
