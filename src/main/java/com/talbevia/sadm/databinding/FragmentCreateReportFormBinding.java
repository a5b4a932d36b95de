/*
 * Typed handle for the fragment_create_report_form layout. It exposes the report's spinners,
 * description field, validation alerts, section buttons and item containers as public final
 * fields, and keeps a bindable view model slot. Static factories inflate or bind the layout. The
 * constructor is the only place the fields are set, so a subclass must pass each view in its own
 * parameter slot. setViewModel is abstract, leaving the subclass to decide what storing a model
 * triggers.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;
import com.talbevia.sadm.reports.CreateReportFormViewModel;

/**
 * Binding for R.layout.fragment_create_report_form: report type, sub-type, description, the NIR or address section and the photo section.
 */
public abstract class FragmentCreateReportFormBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned; every view field below follows the same
   * rule.
   */
  @NonNull
  public final TextView alertValidNameReport;

  @NonNull
  public final TextView alertValidReports;

  @NonNull
  public final TextView alertValidSubReports;

  @NonNull
  public final ImageView arownDown;

  @NonNull
  public final Button btnAddress;

  @NonNull
  public final Button btnNir;

  @NonNull
  public final Button buttonCreateReport;

  @NonNull
  public final EditText inputNameReport;

  @NonNull
  public final Spinner inputSubtypeReport;

  @NonNull
  public final Spinner inputTypeReport;

  @NonNull
  public final LinearLayout layoutItems;

  @NonNull
  public final LinearLayout layoutItemsPhoto;

  @NonNull
  public final TextView textViewSubMenuReport;

  @NonNull
  public final TextView textViewasteriscosubm;

  /**
   * Last model given to setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected CreateReportFormViewModel mViewModel;

  /**
   * Fourteen views follow the three fixed arguments, in exactly this order. A subclass must match
   * it argument by argument. Several neighbours share a type (three TextViews, three Buttons, two
   * Spinners), so a swap would compile but wire the wrong view.
   */
  protected FragmentCreateReportFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alertValidNameReport, TextView alertValidReports,
      TextView alertValidSubReports, ImageView arownDown, Button btnAddress, Button btnNir,
      Button buttonCreateReport, EditText inputNameReport, Spinner inputSubtypeReport,
      Spinner inputTypeReport, LinearLayout layoutItems, LinearLayout layoutItemsPhoto,
      TextView textViewSubMenuReport, TextView textViewasteriscosubm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertValidNameReport = alertValidNameReport;
    this.alertValidReports = alertValidReports;
    this.alertValidSubReports = alertValidSubReports;
    this.arownDown = arownDown;
    this.btnAddress = btnAddress;
    this.btnNir = btnNir;
    this.buttonCreateReport = buttonCreateReport;
    this.inputNameReport = inputNameReport;
    this.inputSubtypeReport = inputSubtypeReport;
    this.inputTypeReport = inputTypeReport;
    this.layoutItems = layoutItems;
    this.layoutItemsPhoto = layoutItemsPhoto;
    this.textViewSubMenuReport = textViewSubMenuReport;
    this.textViewasteriscosubm = textViewasteriscosubm;
  }

  public abstract void setViewModel(@Nullable CreateReportFormViewModel viewModel);

  @Nullable
  public CreateReportFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateReportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateReportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding the library creates for this layout id.
    return ViewDataBinding.<FragmentCreateReportFormBinding>inflateInternal(inflater, R.layout.fragment_create_report_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateReportFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved until a caller
    // adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateReportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves attaching the returned root to the caller.
    return ViewDataBinding.<FragmentCreateReportFormBinding>inflateInternal(inflater, R.layout.fragment_create_report_form, null, false, component);
  }

  @NonNull
  public static FragmentCreateReportFormBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, builds the binding over it instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateReportFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout's id, which is what the cast to this type relies on.
    return (FragmentCreateReportFormBinding)bind(component, view, R.layout.fragment_create_report_form);
  }
}
