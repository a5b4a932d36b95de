/*
 * Exposes the payment layout's single WebView and a view model slot, along with static factories
 * that inflate R.layout.fragment_payment or bind an existing view. The convenience overloads
 * supply DataBindingUtil's default component and defer to the deprecated overloads, which call
 * into ViewDataBinding. Subclasses implement setViewModel to fill mViewModel, and getViewModel
 * returns that field.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;
import com.talbevia.sadm.paymentCenters.PaymentViewModel;

/**
 * Binding for R.layout.fragment_payment, the web view that shows the payment gateway page.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final WebView WebviewCustom;

  /**
   * Starts as null and stays null until a subclass's setViewModel runs.
   */
  @Bindable
  protected PaymentViewModel mViewModel;

  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView WebviewCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WebviewCustom = WebviewCustom;
  }

  /**
   * Each implementation decides whether setting the view model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  @Nullable
  public PaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a binding whose root is detached, so the caller must add it
    // to a parent.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
