/*
 * Typed binding for one report-list row. It exposes the row's button, card container and four text
 * views as public final fields, and holds a ResponseOrdenes value as its variable. Static inflate
 * overloads build the row from R.layout.fragment_item_my_report, and bind overloads wrap an
 * existing row. Each is resolved through ViewDataBinding to the concrete subclass, whose
 * constructor supplies the views and whose setOrden fills mOrden. getOrden returns null until
 * setOrden runs.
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
import com.talbevia.sadm.network.ResponseOrdenes;

/**
 * Binding for one row of the reports list.
 */
public abstract class FragmentItemMyReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnViewInvoices;

  @NonNull
  public final LinearLayout cardViewReport;

  @NonNull
  public final TextView textDateGenerate;

  @NonNull
  public final TextView textNumReport;

  @NonNull
  public final TextView textStatusReport;

  @NonNull
  public final TextView textStreetReport;

  @Bindable
  protected ResponseOrdenes mOrden;

  /**
   * Views must arrive in this parameter order, not their slot order; textDateGenerate, for
   * example, is slot 5 and textNumReport is slot 2.
   */
  protected FragmentItemMyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnViewInvoices, LinearLayout cardViewReport, TextView textDateGenerate,
      TextView textNumReport, TextView textStatusReport, TextView textStreetReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewInvoices = btnViewInvoices;
    this.cardViewReport = cardViewReport;
    this.textDateGenerate = textDateGenerate;
    this.textNumReport = textNumReport;
    this.textStatusReport = textStatusReport;
    this.textStreetReport = textStreetReport;
  }

  public abstract void setOrden(@Nullable ResponseOrdenes orden);

  @Nullable
  public ResponseOrdenes getOrden() {
    return mOrden;
  }

  @NonNull
  public static FragmentItemMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is added to root only when attachToRoot is true; otherwise root, if non-null, only
    // lends its layout params.
    return ViewDataBinding.<FragmentItemMyReportBinding>inflateInternal(inflater, R.layout.fragment_item_my_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemMyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemMyReportBinding>inflateInternal(inflater, R.layout.fragment_item_my_report, null, false, component);
  }

  @NonNull
  public static FragmentItemMyReportBinding bind(@NonNull View view) {
    // Wraps a row view already inflated from R.layout.fragment_item_my_report, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemMyReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemMyReportBinding)bind(component, view, R.layout.fragment_item_my_report);
  }
}
