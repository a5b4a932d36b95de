/*
 * Holds the view references and view-model slot for the report-list layout, plus the static
 * factories that inflate R.layout.fragment_my_report or attach to a view already inflated from it.
 * A subclass supplies each view through the protected constructor and implements setViewModel,
 * while getViewModel returns whatever that subclass stored in mViewModel. Overloads without a
 * component argument fill in DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevia.sadm.R;
import com.talbevia.sadm.reports.MyReportViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentMyReportBinding extends ViewDataBinding {
  /**
   * Like every view field here, final and set once from the constructor argument.
   */
  @NonNull
  public final FloatingActionButton btnAddReport;

  @NonNull
  public final Button buttonAgain;

  @NonNull
  public final ImageView imgTuberia;

  @NonNull
  public final RecyclerView reportsList;

  @NonNull
  public final TextView textReport1;

  @NonNull
  public final TextView textReport2;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewError2;

  @NonNull
  public final ConstraintLayout titleConstraint;

  @NonNull
  public final View viewError;

  @Bindable
  protected MyReportViewModel mViewModel;

  /**
   * Views are stored in the order given; _localFieldCount is passed through to ViewDataBinding
   * unchanged.
   */
  protected FragmentMyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnAddReport, Button buttonAgain, ImageView imgTuberia,
      RecyclerView reportsList, TextView textReport1, TextView textReport2, TextView textViewError,
      TextView textViewError2, ConstraintLayout titleConstraint, View viewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddReport = btnAddReport;
    this.buttonAgain = buttonAgain;
    this.imgTuberia = imgTuberia;
    this.reportsList = reportsList;
    this.textReport1 = textReport1;
    this.textReport2 = textReport2;
    this.textViewError = textViewError;
    this.textViewError2 = textViewError2;
    this.titleConstraint = titleConstraint;
    this.viewError = viewError;
  }

  public abstract void setViewModel(@Nullable MyReportViewModel viewModel);

  @Nullable
  public MyReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the root only supplies layout parameters; with true the inflated tree
   * is added to it.
   */
  @NonNull
  public static FragmentMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReportBinding>inflateInternal(inflater, R.layout.fragment_my_report, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and no container layout parameters apply.
   */
  @NonNull
  public static FragmentMyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReportBinding>inflateInternal(inflater, R.layout.fragment_my_report, null, false, component);
  }

  /**
   * Delegates with the default component.
   */
  public static FragmentMyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view was inflated from fragment_my_report; the layout id selects the
   * binding class.
   */
  @Deprecated
  public static FragmentMyReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyReportBinding)bind(component, view, R.layout.fragment_my_report);
  }
}
