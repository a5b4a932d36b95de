/*
 * Declares the typed view handles for the report-detail layout and the static ways to obtain a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_my_report_detail, and every bind overload ends in ViewDataBinding.bind with
 * the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and assigned once by the
 * constructor, which a concrete subclass calls with views it has already looked up. The bindable
 * view model field is written by the subclass through the abstract setViewModel and read back with
 * getViewModel.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;
import com.talbevia.sadm.reports.MyReportDetailViewModel;
import com.badoualy.stepperindicator.StepperIndicator;

/**
 * Abstract because a subclass supplies setViewModel and the binding logic; callers reach an
 * instance through inflate or bind.
 */
public abstract class FragmentMyReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnViewInvoicesLess;

  @NonNull
  public final ImageView imageViewEvidence;

  @NonNull
  public final ImageView imageViewEvidence2;

  @NonNull
  public final ImageView imageViewEvidence3;

  @NonNull
  public final ImageView imageViewEvidence4;

  @NonNull
  public final EditText inputName5;

  @NonNull
  public final StepperIndicator stepperIndicator;

  @NonNull
  public final TextView textCol2;

  @NonNull
  public final TextView textStreet;

  @NonNull
  public final TextView textStreet10;

  @NonNull
  public final TextView textStreet11;

  @NonNull
  public final TextView textStreet12;

  @NonNull
  public final TextView textStreet14;

  @NonNull
  public final TextView textStreet9;

  @NonNull
  public final TextView textStreetRep;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final View view10;

  /**
   * Holds the model behind the layout; it stays null until setViewModel runs, and subclasses write
   * it directly.
   */
  @Bindable
  protected MyReportDetailViewModel mViewModel;

  /**
   * The _localFieldCount argument tells ViewDataBinding how many observable slots the subclass
   * will register; the views are stored exactly as the subclass passes them.
   */
  protected FragmentMyReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnViewInvoicesLess, ImageView imageViewEvidence, ImageView imageViewEvidence2,
      ImageView imageViewEvidence3, ImageView imageViewEvidence4, EditText inputName5,
      StepperIndicator stepperIndicator, TextView textCol2, TextView textStreet, TextView textStreet10,
      TextView textStreet11, TextView textStreet12, TextView textStreet14, TextView textStreet9,
      TextView textStreetRep, TextView textView107, TextView textView108, TextView textView99,
      View view10) {
    // Must run first so the base class is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewInvoicesLess = btnViewInvoicesLess;
    this.imageViewEvidence = imageViewEvidence;
    this.imageViewEvidence2 = imageViewEvidence2;
    this.imageViewEvidence3 = imageViewEvidence3;
    this.imageViewEvidence4 = imageViewEvidence4;
    this.inputName5 = inputName5;
    this.stepperIndicator = stepperIndicator;
    this.textCol2 = textCol2;
    this.textStreet = textStreet;
    this.textStreet10 = textStreet10;
    this.textStreet11 = textStreet11;
    this.textStreet12 = textStreet12;
    this.textStreet14 = textStreet14;
    this.textStreet9 = textStreet9;
    this.textStreetRep = textStreetRep;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView99 = textView99;
    this.view10 = view10;
  }

  /**
   * A subclass decides whether storing a new model also marks views dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MyReportDetailViewModel viewModel);

  @Nullable
  public MyReportDetailViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMyReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is similar to {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentMyReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the detail layout into root, optionally attaching it, and returns
    // the binding built for it; the cast holds because the layout id is this binding's own.
    return (FragmentMyReportDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less inflate below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is similar to {@link #inflate(LayoutInflater)}.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentMyReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned detached and the caller
    // must add it somewhere.
    return (FragmentMyReportDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_report_detail, null, false, component);
  }

  @NonNull
  public static FragmentMyReportDetailBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is similar to {@link #bind(View)}.
   *
   * @deprecated Use {@link DataBindingUtil#bind(View, Object)}.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentMyReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from the detail layout; the layout id
    // passed here fixes which binding type is returned.
    return (FragmentMyReportDetailBinding)bind(component, view, R.layout.fragment_my_report_detail);
  }
}
