/*
 * Declares the view holder for the fragment_config layout: public final references to the layout's
 * views, a bindable ConfigViewModel field and static factories for inflating or binding. The
 * constructor stores each view argument in its matching field and passes the local field count to
 * the superclass. This class never assigns the view model; it declares setViewModel as abstract
 * and only reads the field back in getViewModel. Every inflate and bind overload resolves to the
 * library call with R.layout.fragment_config, and overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;
import com.talbevia.sadm.settings.ConfigViewModel;
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

public abstract class FragmentConfigBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertPass;

  @NonNull
  public final TextView alertPassN1;

  @NonNull
  public final TextView alertValidInputPass;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUpdatePass;

  @NonNull
  public final ImageView capitalLetter;

  @NonNull
  public final ImageView dotPassLen;

  @NonNull
  public final ImageView dotPassLow;

  @NonNull
  public final ImageView dotPassNum;

  @NonNull
  public final ImageView dotPassUpper;

  /**
   * The three password inputs are ShowHidePasswordEditText widgets, so these field types tie the
   * layout to that library.
   */
  @NonNull
  public final ShowHidePasswordEditText inputNewPass;

  @NonNull
  public final ShowHidePasswordEditText inputNewPassConfirm;

  @NonNull
  public final ShowHidePasswordEditText inputPass;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final Switch switchNotify;

  @NonNull
  public final TextView textPrivacity;

  @NonNull
  public final TextView textTermsCond;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView txtPassLen;

  @NonNull
  public final TextView txtPassLow;

  @NonNull
  public final TextView txtPassNum;

  @NonNull
  public final TextView txtPassUpper;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @Bindable
  protected ConfigViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so callers must pass views in
   * exactly this parameter order; a swapped argument of the same type would compile but point a
   * field at the wrong view.
   */
  protected FragmentConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertPass, TextView alertPassN1, TextView alertValidInputPass, Button btnCancel,
      Button btnUpdatePass, ImageView capitalLetter, ImageView dotPassLen, ImageView dotPassLow,
      ImageView dotPassNum, ImageView dotPassUpper, ShowHidePasswordEditText inputNewPass,
      ShowHidePasswordEditText inputNewPassConfirm, ShowHidePasswordEditText inputPass,
      ConstraintLayout linearLayout, Switch switchNotify, TextView textPrivacity,
      TextView textTermsCond, TextView textView23, TextView textView25, TextView textView26,
      TextView textView28, TextView textView30, TextView textView32, TextView textView33,
      TextView textView34, TextView textView42, TextView txtPassLen, TextView txtPassLow,
      TextView txtPassNum, TextView txtPassUpper, View view, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertPass = alertPass;
    this.alertPassN1 = alertPassN1;
    this.alertValidInputPass = alertValidInputPass;
    this.btnCancel = btnCancel;
    this.btnUpdatePass = btnUpdatePass;
    this.capitalLetter = capitalLetter;
    this.dotPassLen = dotPassLen;
    this.dotPassLow = dotPassLow;
    this.dotPassNum = dotPassNum;
    this.dotPassUpper = dotPassUpper;
    this.inputNewPass = inputNewPass;
    this.inputNewPassConfirm = inputNewPassConfirm;
    this.inputPass = inputPass;
    this.linearLayout = linearLayout;
    this.switchNotify = switchNotify;
    this.textPrivacity = textPrivacity;
    this.textTermsCond = textTermsCond;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView42 = textView42;
    this.txtPassLen = txtPassLen;
    this.txtPassLow = txtPassLow;
    this.txtPassNum = txtPassNum;
    this.txtPassUpper = txtPassUpper;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Accepts null, as the annotation allows, so getViewModel may return null.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated layout only takes layout parameters from root and is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed on unchanged, so the deprecated overloads let a caller pick
    // a binding component other than the default.
    return ViewDataBinding.<FragmentConfigBinding>inflateInternal(inflater, R.layout.fragment_config, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout parameters are
    // applied.
    return ViewDataBinding.<FragmentConfigBinding>inflateInternal(inflater, R.layout.fragment_config, null, false, component);
  }

  public static FragmentConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast assumes that view came from fragment_config.
    return (FragmentConfigBinding)bind(component, view, R.layout.fragment_config);
  }
}
