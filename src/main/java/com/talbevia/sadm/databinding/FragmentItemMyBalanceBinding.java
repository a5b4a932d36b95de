/*
 * Typed handle to the balance list item layout. It holds a final field for each of the layout's
 * thirteen views (a button, a checkbox, a plain View and ten TextViews), plus a view model and a
 * Balances value held for the layout. inflate and bind pass this layout resource to the
 * data-binding runtime, which returns the concrete subclass. That subclass fills the fields
 * through the protected constructor and implements setViewModel and setAmount; the getters here
 * only read back what those setters stored.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;
import com.talbevia.sadm.balances.MyBalanceViewModel;
import com.talbevia.sadm.network.Balances;

public abstract class FragmentItemMyBalanceBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPay;

  @NonNull
  public final CheckBox checkBalance;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelNir;

  @NonNull
  public final TextView textAmount2;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textDetailBalance;

  @NonNull
  public final TextView textDetailLabel;

  @NonNull
  public final TextView textExpirationDate;

  @NonNull
  public final TextView textExpirationDate2;

  @NonNull
  public final TextView textStreet;

  @NonNull
  public final TextView textStreetLabel;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view6;

  @Bindable
  protected MyBalanceViewModel mViewModel;

  /**
   * The item's balance record; in the subclass only its Nir value reaches a view.
   */
  @Bindable
  protected Balances mAmount;

  protected FragmentItemMyBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonPay, CheckBox checkBalance, TextView labelAmount,
      TextView labelNir, TextView textAmount2, TextView textDetail, TextView textDetailBalance,
      TextView textDetailLabel, TextView textExpirationDate, TextView textExpirationDate2,
      TextView textStreet, TextView textStreetLabel, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPay = buttonPay;
    this.checkBalance = checkBalance;
    this.labelAmount = labelAmount;
    this.labelNir = labelNir;
    this.textAmount2 = textAmount2;
    this.textDetail = textDetail;
    this.textDetailBalance = textDetailBalance;
    this.textDetailLabel = textDetailLabel;
    this.textExpirationDate = textExpirationDate;
    this.textExpirationDate2 = textExpirationDate2;
    this.textStreet = textStreet;
    this.textStreetLabel = textStreetLabel;
    this.view6 = view6;
  }

  public abstract void setViewModel(@Nullable MyBalanceViewModel viewModel);

  @Nullable
  public MyBalanceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setAmount(@Nullable Balances amount);

  @Nullable
  public Balances getAmount() {
    return mAmount;
  }

  @NonNull
  public static FragmentItemMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new view is added to root or
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The runtime inflates fragment_item_my_balance and returns the binding mapped to it, typed as
    // this class.
    return ViewDataBinding.<FragmentItemMyBalanceBinding>inflateInternal(inflater, R.layout.fragment_item_my_balance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentItemMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the view is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentItemMyBalanceBinding>inflateInternal(inflater, R.layout.fragment_item_my_balance, null, false, bindingComponent);
  }

  public static FragmentItemMyBalanceBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemMyBalanceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts whatever binding the runtime returns for this layout id.
    return (FragmentItemMyBalanceBinding)bind(bindingComponent, view, R.layout.fragment_item_my_balance);
  }
}
