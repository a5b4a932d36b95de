/*
 * Typed binding for the sign-in layout. It exposes the user and password inputs, the remember-me
 * checkbox, the login button, three text views and an image view as public final fields, and it
 * holds a LoginViewModel variable. Static inflate overloads build the tree from
 * R.layout.fragment_login, and bind overloads wrap an existing one. Each resolves through
 * ViewDataBinding to a concrete subclass that supplies the views and implements setViewModel.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;
import com.talbevia.sadm.R;
import com.talbevia.sadm.accounts.LoginViewModel;

/**
 * Binding for R.layout.fragment_login: the sign-in form.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertValidEmail;

  @NonNull
  public final ImageView backspace;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final CheckBox checkRemenberMe;

  /**
   * Typed as the library's ShowHidePasswordEditText rather than EditText, so callers get that
   * class's API through this field.
   */
  @NonNull
  public final ShowHidePasswordEditText inputPass;

  @NonNull
  public final EditText inputUser;

  @NonNull
  public final TextView textRecoveryPass;

  @NonNull
  public final TextView textRegister;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * A subclass passes each view in this parameter order, which follows the field declarations.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView alertValidEmail, ImageView backspace, Button buttonLogin, CheckBox checkRemenberMe, ShowHidePasswordEditText inputPass, EditText inputUser, TextView textRecoveryPass, TextView textRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertValidEmail = alertValidEmail;
    this.backspace = backspace;
    this.buttonLogin = buttonLogin;
    this.checkRemenberMe = checkRemenberMe;
    this.inputPass = inputPass;
    this.inputUser = inputUser;
    this.textRecoveryPass = textRecoveryPass;
    this.textRegister = textRegister;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is neither attached nor given parent
    // layout params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes R.layout.fragment_login maps to a subclass of this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
