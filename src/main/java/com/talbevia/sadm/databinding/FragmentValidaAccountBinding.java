/*
 * Exposes the e-mail field and the access button of the validated account layout, with static
 * methods to inflate or bind it. The inflate and bind methods without a component supply
 * DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.fragment_valida_account to the library. The two view fields are final and set only by
 * the constructor.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;

/**
 * Binding for R.layout.fragment_valida_account: the confirmed e-mail and the button back to the app.
 */
public abstract class FragmentValidaAccountBinding extends ViewDataBinding {
  /**
   * Final and non-null; it holds the constructor's button argument for the life of the binding.
   */
  @NonNull
  public final Button buttonAccess;

  @NonNull
  public final EditText inputEmail;

  protected FragmentValidaAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonAccess, EditText inputEmail) {
    // The base class gets only the component, root and local field count; the button and e-mail
    // field are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccess = buttonAccess;
    this.inputEmail = inputEmail;
  }

  @NonNull
  public static FragmentValidaAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidaAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the account layout id so the library builds the matching binding.
    return ViewDataBinding.<FragmentValidaAccountBinding>inflateInternal(inflater, R.layout.fragment_valida_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValidaAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidaAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the view.
    return ViewDataBinding.<FragmentValidaAccountBinding>inflateInternal(inflater, R.layout.fragment_valida_account, null, false, component);
  }

  public static FragmentValidaAccountBinding bind(@NonNull View view) {
    // For a view already inflated from the account layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValidaAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The result for this layout id is cast to the account binding type.
    return (FragmentValidaAccountBinding)bind(component, view, R.layout.fragment_valida_account);
  }
}
