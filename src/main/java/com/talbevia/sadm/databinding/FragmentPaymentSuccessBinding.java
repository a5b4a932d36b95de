/*
 * Declares the view fields and the view model slot of the payment success screen, and the static
 * methods that build it. The inflate overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated twins. Those twins inflate
 * R.layout.fragment_payment_success through inflateInternal. The bind methods do the same for a
 * view that already exists. A subclass supplies setViewModel, and getViewModel reads the protected
 * mViewModel field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;
import com.talbevia.sadm.paymentCenters.PaymentSuccesViewModel;

/**
 * Binding for R.layout.fragment_payment_success: the payment result, its data and the way back home.
 */
public abstract class FragmentPaymentSuccessBinding extends ViewDataBinding {
  /**
   * Every view field here is final and assigned only in the constructor, from its matching
   * argument, so the views of an instance never change.
   */
  @NonNull
  public final TextView AutorizadoCode;

  @NonNull
  public final TextView Dudas;

  @NonNull
  public final TextView EstatusPago;

  @NonNull
  public final TextView MensajeAviso;

  @NonNull
  public final TextView MensajeAvisoCorreo;

  @NonNull
  public final TextView Monto;

  @NonNull
  public final TextView Nis;

  @NonNull
  public final TextView Referencia;

  @NonNull
  public final Button ReturnHome;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Read by getViewModel; it stays null until a subclass assigns it.
   */
  @Bindable
  protected PaymentSuccesViewModel mViewModel;

  protected FragmentPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AutorizadoCode, TextView Dudas, TextView EstatusPago, TextView MensajeAviso,
      TextView MensajeAvisoCorreo, TextView Monto, TextView Nis, TextView Referencia,
      Button ReturnHome, TextView email, ImageView imageIcon) {
    // The base class gets only the component, root and local field count; the eleven views are
    // kept in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.AutorizadoCode = AutorizadoCode;
    this.Dudas = Dudas;
    this.EstatusPago = EstatusPago;
    this.MensajeAviso = MensajeAviso;
    this.MensajeAvisoCorreo = MensajeAvisoCorreo;
    this.Monto = Monto;
    this.Nis = Nis;
    this.Referencia = Referencia;
    this.ReturnHome = ReturnHome;
    this.email = email;
    this.imageIcon = imageIcon;
  }

  /**
   * The concrete binding decides how the model is stored and whether the views are refreshed.
   */
  public abstract void setViewModel(@Nullable PaymentSuccesViewModel viewModel);

  @Nullable
  public PaymentSuccesViewModel getViewModel() {
    // Returns null while no model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Names the payment success layout so the library builds the binding for it.
    return ViewDataBinding.<FragmentPaymentSuccessBinding>inflateInternal(inflater, R.layout.fragment_payment_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view without a parent; the caller places it.
    return ViewDataBinding.<FragmentPaymentSuccessBinding>inflateInternal(inflater, R.layout.fragment_payment_success, null, false, component);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.fragment_payment_success; uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, and the result is cast to this
    // type.
    return (FragmentPaymentSuccessBinding)bind(component, view, R.layout.fragment_payment_success);
  }
}
