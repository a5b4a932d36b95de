/*
 * Declares the view holder for the fragment_register layout: one final field for each view that
 * has an id, plus a bindable RegisterViewModel reference. Callers get an instance from the static
 * inflate or bind factories, which pass the layout id to ViewDataBinding so it builds the concrete
 * subclass. That subclass fills every field through the protected constructor and implements
 * setViewModel. Fields are written once in the constructor and never reassigned, so callers can
 * read them directly after inflation.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;
import com.talbevia.sadm.accounts.RegisterViewModel;
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

/**
 * Abstract so the concrete subclass decides how setViewModel records the model and what, if
 * anything, is rebound; this class only stores views and exposes getViewModel.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * The alertValid* text views, like every view field below, are final and annotated non-null and
   * are assigned once from constructor arguments, so replacing a view in the layout means changing
   * both the field and the matching constructor parameter.
   */
  @NonNull
  public final TextView alertValid;

  @NonNull
  public final TextView alertValidConfirmPass;

  @NonNull
  public final TextView alertValidLastNameM;

  @NonNull
  public final TextView alertValidLastNameP;

  @NonNull
  public final TextView alertValidName;

  @NonNull
  public final TextView alertValidPass;

  @NonNull
  public final TextView alertValidTerms;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final CheckBox buttonTerms;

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

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputLastnameM;

  @NonNull
  public final EditText inputLastnameP;

  @NonNull
  public final EditText inputName;

  /**
   * Both password inputs are ShowHidePasswordEditText from the showhidepasswordedittext library
   * rather than plain EditText, so the subclass must cast their slots to that type.
   */
  @NonNull
  public final ShowHidePasswordEditText inputPassword;

  @NonNull
  public final ShowHidePasswordEditText inputPasswordConfirm;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView linkConditions;

  @NonNull
  public final TextView linkPrivacity;

  @NonNull
  public final TextView linkTerms;

  @NonNull
  public final TextView textSignin;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView138;

  @NonNull
  public final TextView textView139;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtPassLen;

  @NonNull
  public final TextView txtPassLow;

  @NonNull
  public final TextView txtPassNum;

  @NonNull
  public final TextView txtPassUpper;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass passes its views
   * positionally in this same order; most are TextView, so swapping two would still compile but
   * wire the wrong view to a field. _localFieldCount goes to ViewDataBinding to size its table of
   * observed fields.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertValid, TextView alertValidConfirmPass, TextView alertValidLastNameM,
      TextView alertValidLastNameP, TextView alertValidName, TextView alertValidPass,
      TextView alertValidTerms, Button buttonRegister, CheckBox buttonTerms,
      ImageView capitalLetter, ImageView dotPassLen, ImageView dotPassLow, ImageView dotPassNum,
      ImageView dotPassUpper, EditText inputEmail, EditText inputLastnameM, EditText inputLastnameP,
      EditText inputName, ShowHidePasswordEditText inputPassword,
      ShowHidePasswordEditText inputPasswordConfirm, ConstraintLayout linearLayout,
      TextView linkConditions, TextView linkPrivacity, TextView linkTerms, TextView textSignin,
      TextView textTerms, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, TextView textView138, TextView textView139, TextView textView14,
      TextView textView16, TextView textView17, TextView textView18, TextView textView19,
      TextView textView3, TextView textView42, TextView textView46, TextView textView83,
      TextView textView9, TextView txtPassLen, TextView txtPassLow, TextView txtPassNum,
      TextView txtPassUpper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertValid = alertValid;
    this.alertValidConfirmPass = alertValidConfirmPass;
    this.alertValidLastNameM = alertValidLastNameM;
    this.alertValidLastNameP = alertValidLastNameP;
    this.alertValidName = alertValidName;
    this.alertValidPass = alertValidPass;
    this.alertValidTerms = alertValidTerms;
    this.buttonRegister = buttonRegister;
    this.buttonTerms = buttonTerms;
    this.capitalLetter = capitalLetter;
    this.dotPassLen = dotPassLen;
    this.dotPassLow = dotPassLow;
    this.dotPassNum = dotPassNum;
    this.dotPassUpper = dotPassUpper;
    this.inputEmail = inputEmail;
    this.inputLastnameM = inputLastnameM;
    this.inputLastnameP = inputLastnameP;
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.inputPasswordConfirm = inputPasswordConfirm;
    this.linearLayout = linearLayout;
    this.linkConditions = linkConditions;
    this.linkPrivacity = linkPrivacity;
    this.linkTerms = linkTerms;
    this.textSignin = textSignin;
    this.textTerms = textTerms;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView138 = textView138;
    this.textView139 = textView139;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView3 = textView3;
    this.textView42 = textView42;
    this.textView46 = textView46;
    this.textView83 = textView83;
    this.textView9 = textView9;
    this.txtPassLen = txtPassLen;
    this.txtPassLow = txtPassLow;
    this.txtPassNum = txtPassNum;
    this.txtPassUpper = txtPassUpper;
  }

  /**
   * The parameter is nullable, so passing null clears the model reference.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that fills in DataBindingUtil's default binding component and delegates
   * to the four-argument form.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_register through ViewDataBinding.inflateInternal, which also
   * constructs the binding; attachToRoot decides whether the inflated view is added to root, as
   * with LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the two-argument form and the default component.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached and no parent
   * layout parameters are applied to it.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_register, using the default component.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for the given
    // layout id.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
