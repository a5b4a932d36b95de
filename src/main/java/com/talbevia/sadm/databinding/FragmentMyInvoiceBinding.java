/*
 * Defines the typed handle for the fragment_my_invoice layout. It holds final fields for the eight
 * views that have ids, one bindable MyInvoiceViewModel variable, and static factories that inflate
 * or bind the layout. Inflating and binding both go through ViewDataBinding with
 * R.layout.fragment_my_invoice. The layout-specific subclass supplies the views through the
 * protected constructor and implements setViewModel.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevia.sadm.R;
import com.talbevia.sadm.invoices.MyInvoiceViewModel;

public abstract class FragmentMyInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAgain;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgTuberia;

  @NonNull
  public final RecyclerView invoiceList;

  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewError2;

  /**
   * viewError is declared as a plain View, so only View methods such as visibility changes are
   * available on it without a cast.
   */
  @NonNull
  public final View viewError;

  @Bindable
  protected MyInvoiceViewModel mViewModel;

  /**
   * textViewError and textViewError2 share a type, so swapping them in the subclass's super call
   * would still compile while putting each widget in the other's field.
   */
  protected FragmentMyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAgain, Guideline guideline, ImageView imgTuberia, RecyclerView invoiceList,
      ConstraintLayout listItem, TextView textViewError, TextView textViewError2, View viewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAgain = buttonAgain;
    this.guideline = guideline;
    this.imgTuberia = imgTuberia;
    this.invoiceList = invoiceList;
    this.listItem = listItem;
    this.textViewError = textViewError;
    this.textViewError2 = textViewError2;
    this.viewError = viewError;
  }

  /**
   * Abstract, so the subclass decides how a new model is stored. The subclass's setVariable routes
   * the layout's variable id to this method.
   */
  public abstract void setViewModel(@Nullable MyInvoiceViewModel viewModel);

  @Nullable
  public MyInvoiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root becomes the parent only when attachToRoot is true; otherwise
   * it just supplies layout parameters.
   */
  @NonNull
  public static FragmentMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyInvoiceBinding>inflateInternal(inflater, R.layout.fragment_my_invoice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the inflated root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentMyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyInvoiceBinding>inflateInternal(inflater, R.layout.fragment_my_invoice, null, false, component);
  }

  /**
   * Binds a view that was already inflated. The view must be the root of a fragment_my_invoice
   * layout.
   */
  public static FragmentMyInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyInvoiceBinding)bind(component, view, R.layout.fragment_my_invoice);
  }
}
