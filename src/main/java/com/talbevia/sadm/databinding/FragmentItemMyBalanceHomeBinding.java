/*
 * Typed handle to the home screen's balance item layout. It exposes a button, a CardView and eight
 * TextViews as final fields, alongside a HomeViewModel and a Balances value. inflate and bind give
 * this layout resource to the data-binding runtime, which returns the concrete subclass. That
 * subclass sets the fields through the protected constructor and implements the two setters. The
 * getters here return whatever those setters last stored, or null before any call.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;
import com.talbevia.sadm.home.HomeViewModel;
import com.talbevia.sadm.network.Balances;

public abstract class FragmentItemMyBalanceHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPay;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView labelBalance;

  @NonNull
  public final TextView labelCallenumValue;

  @NonNull
  public final TextView labelColoniaValue;

  @NonNull
  public final TextView labelNis;

  @NonNull
  public final TextView labelNisValue;

  @NonNull
  public final TextView labelVencimiento;

  @NonNull
  public final TextView labelVencimientoValue;

  @NonNull
  public final TextView textDetailBalance;

  /**
   * Read back by getViewModel; written only by the subclass setter.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Read back by getAmount; the subclass setter just stores it, and no view reads it.
   */
  @Bindable
  protected Balances mAmount;

  protected FragmentItemMyBalanceHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonPay, CardView cardview, TextView labelBalance,
      TextView labelCallenumValue, TextView labelColoniaValue, TextView labelNis,
      TextView labelNisValue, TextView labelVencimiento, TextView labelVencimientoValue,
      TextView textDetailBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPay = buttonPay;
    this.cardview = cardview;
    this.labelBalance = labelBalance;
    this.labelCallenumValue = labelCallenumValue;
    this.labelColoniaValue = labelColoniaValue;
    this.labelNis = labelNis;
    this.labelNisValue = labelNisValue;
    this.labelVencimiento = labelVencimiento;
    this.labelVencimientoValue = labelVencimientoValue;
    this.textDetailBalance = textDetailBalance;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding, which only stores the value.
   */
  public abstract void setAmount(@Nullable Balances amount);

  @Nullable
  public Balances getAmount() {
    return mAmount;
  }

  @NonNull
  public static FragmentItemMyBalanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot chooses between adding the view to root and using
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemMyBalanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_item_my_balance_home through the runtime and returns its binding as this
    // type.
    return ViewDataBinding.<FragmentItemMyBalanceHomeBinding>inflateInternal(inflater, R.layout.fragment_item_my_balance_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentItemMyBalanceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is left unattached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemMyBalanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentItemMyBalanceHomeBinding>inflateInternal(inflater, R.layout.fragment_item_my_balance_home, null, false, bindingComponent);
  }

  public static FragmentItemMyBalanceHomeBinding bind(@NonNull View view) {
    // Binds a view already built from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemMyBalanceHomeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Hands the view and layout id to the runtime and casts the binding it returns.
    return (FragmentItemMyBalanceHomeBinding)bind(bindingComponent, view, R.layout.fragment_item_my_balance_home);
  }
}
