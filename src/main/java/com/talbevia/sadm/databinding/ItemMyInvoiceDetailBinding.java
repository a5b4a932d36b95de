/*
 * Typed access to the invoice item layout. Its five child views are final fields, and its one
 * variable is an InvoicesLink kept in mInvoice. Each inflate overload and bind ends in a
 * ViewDataBinding call with R.layout.item_my_invoice_detail. The overloads without a component
 * pass DataBindingUtil's default component. Setting the invoice is left abstract;
 * ItemMyInvoiceDetailBindingImpl only stores it.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;
import com.talbevia.sadm.network.InvoicesLink;

/**
 * Binding for one invoice period: its radio button, the period and the PDF and XML downloads.
 */
public abstract class ItemMyInvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadInvoice;

  @NonNull
  public final ImageView downloadInvoiceXml;

  @NonNull
  public final TextView labelPeriod;

  @NonNull
  public final RadioButton radioButtonInvoice;

  @NonNull
  public final TextView textView103;

  /**
   * Written only by the subclass setter, so it stays null until setInvoice or setVariable is
   * called.
   */
  @Bindable
  protected InvoicesLink mInvoice;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemMyInvoiceDetailBindingImpl passes 0.
   */
  protected ItemMyInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadInvoice, ImageView downloadInvoiceXml, TextView labelPeriod,
      RadioButton radioButtonInvoice, TextView textView103) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadInvoice = downloadInvoice;
    this.downloadInvoiceXml = downloadInvoiceXml;
    this.labelPeriod = labelPeriod;
    this.radioButtonInvoice = radioButtonInvoice;
    this.textView103 = textView103;
  }

  public abstract void setInvoice(@Nullable InvoicesLink invoice);

  @Nullable
  public InvoicesLink getInvoice() {
    return mInvoice;
  }

  @NonNull
  public static ItemMyInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemMyInvoiceDetailBinding>inflateInternal(inflater, R.layout.item_my_invoice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemMyInvoiceDetailBinding>inflateInternal(inflater, R.layout.item_my_invoice_detail, null, false, component);
  }

  @NonNull
  public static ItemMyInvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyInvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id decides which binding class is created,
    // which makes the cast hold.
    return (ItemMyInvoiceDetailBinding)bind(component, view, R.layout.item_my_invoice_detail);
  }
}
