/*
 * Declares the view references and view-model slot for the invoice-detail layout and offers the
 * static factories that create or attach a binding for it. A subclass passes each located view
 * through the protected constructor, which stores them in public final fields, and implements
 * setViewModel. The inflate overloads inflate R.layout.fragment_my_invoice_detail and the bind
 * overloads wrap an already inflated view; the forms without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevia.sadm.R;
import com.talbevia.sadm.invoices.MyInvoiceDetailViewModel;

public abstract class FragmentMyInvoiceDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the value the subclass
   * passes in, so it keeps that view for the binding's life.
   */
  @NonNull
  public final Button btnConsulInvoice;

  @NonNull
  public final Button buttonAgain;

  @NonNull
  public final Button buttonPayInvoice;

  @NonNull
  public final ImageView imgTuberia;

  @NonNull
  public final TextView labelCalle;

  @NonNull
  public final TextView labelColonia;

  @NonNull
  public final LinearLayout layoutItems;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final RecyclerView listLastInvoices;

  @NonNull
  public final Switch switchAddress;

  @NonNull
  public final Switch switchEmail;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewError2;

  @NonNull
  public final TextView textViewErrorCount;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewError;

  @NonNull
  public final View viewErrorCount;

  @Bindable
  protected MyInvoiceDetailViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields a
   * subclass may track; the views are stored in parameter order with no checks.
   */
  protected FragmentMyInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConsulInvoice, Button buttonAgain, Button buttonPayInvoice, ImageView imgTuberia,
      TextView labelCalle, TextView labelColonia, LinearLayout layoutItems,
      ConstraintLayout linearLayout, RecyclerView listLastInvoices, Switch switchAddress,
      Switch switchEmail, TextView textView100, TextView textView101, TextView textView102,
      TextView textView63, TextView textView89, TextView textView92, TextView textView93,
      TextView textView94, TextView textView95, TextView textView96, TextView textView97,
      TextView textView98, TextView textViewError, TextView textViewError2,
      TextView textViewErrorCount, View view9, View viewError, View viewErrorCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConsulInvoice = btnConsulInvoice;
    this.buttonAgain = buttonAgain;
    this.buttonPayInvoice = buttonPayInvoice;
    this.imgTuberia = imgTuberia;
    this.labelCalle = labelCalle;
    this.labelColonia = labelColonia;
    this.layoutItems = layoutItems;
    this.linearLayout = linearLayout;
    this.listLastInvoices = listLastInvoices;
    this.switchAddress = switchAddress;
    this.switchEmail = switchEmail;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView63 = textView63;
    this.textView89 = textView89;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.textView97 = textView97;
    this.textView98 = textView98;
    this.textViewError = textViewError;
    this.textViewError2 = textViewError2;
    this.textViewErrorCount = textViewErrorCount;
    this.view9 = view9;
    this.viewError = viewError;
    this.viewErrorCount = viewErrorCount;
  }

  /**
   * The Impl subclass stores the value, sets its view-model dirty bit, notifies property id 1 and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable MyInvoiceDetailViewModel viewModel);

  /**
   * Returns the stored reference as is, or null if no model was set.
   */
  @Nullable
  public MyInvoiceDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   * The default component is filled in.
   */
  @NonNull
  public static FragmentMyInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation through ViewDataBinding.inflateInternal for the fixed layout id, passing
   * the component along.
   */
  @NonNull
  @Deprecated
  public static FragmentMyInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyInvoiceDetailBinding>inflateInternal(inflater, R.layout.fragment_my_invoice_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no container layout parameters.
   */
  @NonNull
  public static FragmentMyInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyInvoiceDetailBinding>inflateInternal(inflater, R.layout.fragment_my_invoice_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentMyInvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view coming from fragment_my_invoice_detail; the layout id lets the library
   * pick the binding class.
   */
  @Deprecated
  public static FragmentMyInvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyInvoiceDetailBinding)bind(component, view, R.layout.fragment_my_invoice_detail);
  }
}
