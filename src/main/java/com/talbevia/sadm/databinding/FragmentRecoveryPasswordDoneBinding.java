/*
 * Declares the views of the password-recovery layout R.layout.fragment_recovery_password_done, two
 * of them ShowHidePasswordEditText inputs, plus a bindable RecoveryPasswordDoneViewModel
 * reference. Subclasses locate the views and pass them to the constructor, which stores each in a
 * final public field. Subclasses also implement setViewModel to update mViewModel, and
 * getViewModel reads it back. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and every inflate ends in inflateInternal with this
 * layout id. bind wraps a view tree that is already inflated.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;
import com.talbevia.sadm.settings.RecoveryPasswordDoneViewModel;
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

public abstract class FragmentRecoveryPasswordDoneBinding extends ViewDataBinding {
  public final TextView alertPassN1;

  public final TextView alertValidInputPass;

  public final Button buttonRecovery;

  public final ImageView capitalLetter;

  public final ImageView dotPassLen;

  public final ImageView dotPassLow;

  public final ImageView dotPassNum;

  public final ImageView dotPassUpper;

  public final ShowHidePasswordEditText inputNewPass;

  public final ShowHidePasswordEditText inputNewPassConfirm;

  public final ConstraintLayout linearLayout;

  public final TextView textView2;

  public final TextView textView28;

  public final TextView textView30;

  public final TextView textView42;

  public final TextView txtPassLen;

  public final TextView txtPassLow;

  public final TextView txtPassNum;

  public final TextView txtPassUpper;

  public final View view;

  public final View view3;

  @Bindable
  protected RecoveryPasswordDoneViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. View
   * arguments follow the field order above.
   */
  protected FragmentRecoveryPasswordDoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alertPassN1, TextView alertValidInputPass,
      Button buttonRecovery, ImageView capitalLetter, ImageView dotPassLen, ImageView dotPassLow,
      ImageView dotPassNum, ImageView dotPassUpper, ShowHidePasswordEditText inputNewPass,
      ShowHidePasswordEditText inputNewPassConfirm, ConstraintLayout linearLayout,
      TextView textView2, TextView textView28, TextView textView30, TextView textView42,
      TextView txtPassLen, TextView txtPassLow, TextView txtPassNum, TextView txtPassUpper,
      View view, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertPassN1 = alertPassN1;
    this.alertValidInputPass = alertValidInputPass;
    this.buttonRecovery = buttonRecovery;
    this.capitalLetter = capitalLetter;
    this.dotPassLen = dotPassLen;
    this.dotPassLow = dotPassLow;
    this.dotPassNum = dotPassNum;
    this.dotPassUpper = dotPassUpper;
    this.inputNewPass = inputNewPass;
    this.inputNewPassConfirm = inputNewPassConfirm;
    this.linearLayout = linearLayout;
    this.textView2 = textView2;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView42 = textView42;
    this.txtPassLen = txtPassLen;
    this.txtPassLow = txtPassLow;
    this.txtPassNum = txtPassNum;
    this.txtPassUpper = txtPassUpper;
    this.view = view;
    this.view3 = view3;
  }

  /**
   * Implementations decide whether storing a new view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RecoveryPasswordDoneViewModel viewModel);

  /**
   * Returns null before setViewModel is called, or after it is given null.
   */
  @Nullable
  public RecoveryPasswordDoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecoveryPasswordDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecoveryPasswordDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is returned unattached, though a non-null root still
    // supplies its layout parameters.
    return (FragmentRecoveryPasswordDoneBinding)ViewDataBinding.<FragmentRecoveryPasswordDoneBinding>inflateInternal(inflater, R.layout.fragment_recovery_password_done, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoveryPasswordDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecoveryPasswordDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing no parent with attachToRoot false.
    return (FragmentRecoveryPasswordDoneBinding)ViewDataBinding.<FragmentRecoveryPasswordDoneBinding>inflateInternal(inflater, R.layout.fragment_recovery_password_done, null, false, component);
  }

  public static FragmentRecoveryPasswordDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoveryPasswordDoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding for the given view with this layout id and casts the result to this type.
    return (FragmentRecoveryPasswordDoneBinding)bind(component, view, R.layout.fragment_recovery_password_done);
  }
}
