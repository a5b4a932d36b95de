/*
 * Declares the typed handle to the payment-center list item layout. It has one final field per
 * view reached by id, plus the view model and Oficina values the layout binds. Callers get an
 * instance through inflate or bind, which hand the layout resource to the data-binding runtime.
 * The runtime returns the concrete subclass, which fills these fields through the protected
 * constructor and implements the two abstract setters.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;
import com.talbevia.sadm.network.Oficina;
import com.talbevia.sadm.paymentCenters.PaymentCenterListViewModel;

public abstract class FragmentItemCenterPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icWebSite;

  @NonNull
  public final TextView labelWebSite;

  @NonNull
  public final TextView textCp;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textHours;

  @NonNull
  public final TextView textHrs;

  @NonNull
  public final TextView textStreet;

  @NonNull
  public final TextView textStreetAdd;

  /**
   * Read back by getViewModel; only the subclass setter writes it.
   */
  @Bindable
  protected PaymentCenterListViewModel mViewModel;

  /**
   * Source of the name, address, phone and postal-code texts; the subclass setter writes it and
   * schedules a rebind.
   */
  @Bindable
  protected Oficina mOficina;

  protected FragmentItemCenterPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView icWebSite, TextView labelWebSite,
      TextView textCp, TextView textDetail, TextView textHours, TextView textHrs,
      TextView textStreet, TextView textStreetAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.icWebSite = icWebSite;
    this.labelWebSite = labelWebSite;
    this.textCp = textCp;
    this.textDetail = textDetail;
    this.textHours = textHours;
    this.textHrs = textHrs;
    this.textStreet = textStreet;
    this.textStreetAdd = textStreetAdd;
  }

  public abstract void setViewModel(@Nullable PaymentCenterListViewModel viewModel);

  @Nullable
  public PaymentCenterListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOficina(@Nullable Oficina oficina);

  @Nullable
  public Oficina getOficina() {
    return mOficina;
  }

  @NonNull
  public static FragmentItemCenterPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true the inflated view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemCenterPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_item_center_payment through the runtime and returns the binding mapped to
    // that layout, typed as this class.
    return ViewDataBinding.<FragmentItemCenterPaymentBinding>inflateInternal(inflater, R.layout.fragment_item_center_payment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentItemCenterPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is left unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemCenterPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentItemCenterPaymentBinding>inflateInternal(inflater, R.layout.fragment_item_center_payment, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static FragmentItemCenterPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemCenterPaymentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Delegates to the runtime with this layout id and casts the binding it returns.
    return (FragmentItemCenterPaymentBinding)bind(bindingComponent, view, R.layout.fragment_item_center_payment);
  }
}
