/*
 * Typed binding for one invoice-list row. It exposes the row's button, card container and five
 * text views as public final fields, and carries a Balances value as its variable. Static inflate
 * overloads build the row from R.layout.fragment_item_my_invoice, and bind overloads wrap an
 * existing row view. Each resolves through ViewDataBinding to the concrete subclass, which
 * supplies every view and implements setAmount. getAmount returns null until setAmount is called.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;
import com.talbevia.sadm.network.Balances;

/**
 * Binding for one row of the invoice accounts list.
 */
public abstract class FragmentItemMyInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnViewInvoices;

  @NonNull
  public final LinearLayout cardViewInvoice;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textExpirationDate;

  @NonNull
  public final TextView textHrs;

  @NonNull
  public final TextView textStreet3;

  @NonNull
  public final TextView textStreet6;

  @Bindable
  protected Balances mAmount;

  /**
   * The subclass must pass views in this parameter order, which differs from their mapping slots;
   * textDetail, for example, comes from slot 3 and btnViewInvoices from slot 7.
   */
  protected FragmentItemMyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnViewInvoices, LinearLayout cardViewInvoice, TextView textDetail,
      TextView textExpirationDate, TextView textHrs, TextView textStreet3, TextView textStreet6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewInvoices = btnViewInvoices;
    this.cardViewInvoice = cardViewInvoice;
    this.textDetail = textDetail;
    this.textExpirationDate = textExpirationDate;
    this.textHrs = textHrs;
    this.textStreet3 = textStreet3;
    this.textStreet6 = textStreet6;
  }

  public abstract void setAmount(@Nullable Balances amount);

  @Nullable
  public Balances getAmount() {
    return mAmount;
  }

  @NonNull
  public static FragmentItemMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row gets the parent's layout params but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemMyInvoiceBinding>inflateInternal(inflater, R.layout.fragment_item_my_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemMyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemMyInvoiceBinding>inflateInternal(inflater, R.layout.fragment_item_my_invoice, null, false, component);
  }

  @NonNull
  public static FragmentItemMyInvoiceBinding bind(@NonNull View view) {
    // Wraps a row view already inflated from R.layout.fragment_item_my_invoice.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemMyInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemMyInvoiceBinding)bind(component, view, R.layout.fragment_item_my_invoice);
  }
}
