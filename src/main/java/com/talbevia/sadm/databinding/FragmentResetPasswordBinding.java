/*
 * Declares the view holder for fragment_reset_password: final fields for its sixteen views with
 * ids and a bindable ResetPasswordViewModel reference. The static inflate and bind factories pass
 * the layout id to ViewDataBinding, which builds the concrete subclass. That subclass fills the
 * fields through the protected constructor and supplies setViewModel.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;
import com.talbevia.sadm.accounts.ResetPasswordViewModel;

/**
 * Abstract because setViewModel is left to the subclass; this class holds no binding logic beyond
 * storing views and the model.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertValidEmail;

  @NonNull
  public final Button buttonRecovery;

  @NonNull
  public final ImageView faceError;

  @NonNull
  public final ImageView faceErrorEmail;

  @NonNull
  public final ImageView faceSuccess;

  @NonNull
  public final EditText inputEmailRecovery;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textErrorEmail;

  @NonNull
  public final TextView textSignin;

  @NonNull
  public final TextView textSubError;

  @NonNull
  public final TextView textSubErrorEmail;

  @NonNull
  public final TextView textSubSuccess;

  @NonNull
  public final TextView textSuccess;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  /**
   * Stays null until setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * Arguments must arrive in this order; with eleven TextView and three ImageView parameters,
   * swapping two of the same type compiles but attaches the wrong view to a field.
   * _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertValidEmail, Button buttonRecovery, ImageView faceError, ImageView faceErrorEmail,
      ImageView faceSuccess, EditText inputEmailRecovery, TextView textError,
      TextView textErrorEmail, TextView textSignin, TextView textSubError,
      TextView textSubErrorEmail, TextView textSubSuccess, TextView textSuccess, TextView textView,
      TextView textView4, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertValidEmail = alertValidEmail;
    this.buttonRecovery = buttonRecovery;
    this.faceError = faceError;
    this.faceErrorEmail = faceErrorEmail;
    this.faceSuccess = faceSuccess;
    this.inputEmailRecovery = inputEmailRecovery;
    this.textError = textError;
    this.textErrorEmail = textErrorEmail;
    this.textSignin = textSignin;
    this.textSubError = textSubError;
    this.textSubErrorEmail = textSubErrorEmail;
    this.textSubSuccess = textSubSuccess;
    this.textSuccess = textSuccess;
    this.textView = textView;
    this.textView4 = textView4;
    this.textView6 = textView6;
  }

  /**
   * The parameter is nullable, so passing null clears the model reference.
   */
  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the four-argument form.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_reset_password through inflateInternal, which creates the binding;
   * the view is added to root only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, through the two-argument form and the default component.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root comes back detached and no
   * parent layout parameters are applied to it.
   */
  @Deprecated
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_reset_password, using the default component.
   */
  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a fragment_reset_password inflation; the cast narrows the base binding
   * returned by ViewDataBinding.bind.
   */
  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
