/*
 * Declares the view holder for the fragment_bloking layout: five public final view fields filled
 * once by the constructor, plus static inflate and bind factories. Every overload ends in the
 * library's inflateInternal or bind with R.layout.fragment_bloking, and overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;

public abstract class FragmentBlokingBinding extends ViewDataBinding {
  @NonNull
  public final Button BtnClose;

  @NonNull
  public final TextView MensajeBlocking;

  @NonNull
  public final TextView TituloBlocking;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final ImageView splashWater;

  /**
   * _localFieldCount goes straight to the superclass; the views are stored as passed, so callers
   * must supply them in this parameter order.
   */
  protected FragmentBlokingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BtnClose, TextView MensajeBlocking, TextView TituloBlocking, ImageView splashLogo,
      ImageView splashWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnClose = BtnClose;
    this.MensajeBlocking = MensajeBlocking;
    this.TituloBlocking = TituloBlocking;
    this.splashLogo = splashLogo;
    this.splashWater = splashWater;
  }

  @NonNull
  public static FragmentBlokingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated layout only takes layout parameters from root and is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlokingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlokingBinding>inflateInternal(inflater, R.layout.fragment_bloking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlokingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlokingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout parameters are
    // applied.
    return ViewDataBinding.<FragmentBlokingBinding>inflateInternal(inflater, R.layout.fragment_bloking, null, false, component);
  }

  public static FragmentBlokingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlokingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast assumes that view came from fragment_bloking.
    return (FragmentBlokingBinding)bind(component, view, R.layout.fragment_bloking);
  }
}
