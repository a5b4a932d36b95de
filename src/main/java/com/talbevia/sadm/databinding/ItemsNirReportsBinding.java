/*
 * Exposes the views of the items_nir_reports layout as final, non-null fields and holds the
 * CreateReportFormViewModel attached to it. Instances come from the static inflate and bind
 * factories. Each one fills in the default binding component where none is given and passes this
 * layout's id to the ViewDataBinding helpers. The concrete subclass fills the fields through the
 * protected constructor and implements setViewModel, and getViewModel reads back the shared field.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;
import com.talbevia.sadm.reports.CreateReportFormViewModel;

import pl.utkala.searchablespinner.SearchableSpinner;

public abstract class ItemsNirReportsBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertValidNirAsociado;

  @NonNull
  public final TextView alertValidReferencia;

  @NonNull
  public final ImageView imageViewNir;

  /**
   * A SearchableSpinner, while the other input, inputStreetNir, is a plain EditText.
   */
  @NonNull
  public final SearchableSpinner inputNirAsociado;

  @NonNull
  public final EditText inputStreetNir;

  /**
   * Typed as ConstraintLayout and filled by the subclass from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textViewNir;

  @NonNull
  public final TextView textViewasterisco5;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected CreateReportFormViewModel mViewModel;

  /**
   * Parameter order must match the positional casts in the subclass; _localFieldCount is forwarded
   * to ViewDataBinding unchanged.
   */
  protected ItemsNirReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertValidNirAsociado, TextView alertValidReferencia, ImageView imageViewNir,
      SearchableSpinner inputNirAsociado, EditText inputStreetNir, ConstraintLayout linearLayout,
      TextView textView80, TextView textView90, TextView textViewNir, TextView textViewasterisco5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertValidNirAsociado = alertValidNirAsociado;
    this.alertValidReferencia = alertValidReferencia;
    this.imageViewNir = imageViewNir;
    this.inputNirAsociado = inputNirAsociado;
    this.inputStreetNir = inputStreetNir;
    this.linearLayout = linearLayout;
    this.textView80 = textView80;
    this.textView90 = textView90;
    this.textViewNir = textViewNir;
    this.textViewasterisco5 = textViewasterisco5;
  }

  public abstract void setViewModel(@Nullable CreateReportFormViewModel viewModel);

  @Nullable
  public CreateReportFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemsNirReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default component; with attachToRoot true, a non-null root receives the inflated
    // tree, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsNirReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component; inflation with a parent ends here with the
    // items_nir_reports layout id.
    return ViewDataBinding.<ItemsNirReportsBinding>inflateInternal(inflater, R.layout.items_nir_reports, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsNirReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsNirReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the layout's root parameters are not applied to any
    // container.
    return ViewDataBinding.<ItemsNirReportsBinding>inflateInternal(inflater, R.layout.items_nir_reports, null, false, component);
  }

  public static ItemsNirReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsNirReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from items_nir_reports.
    return (ItemsNirReportsBinding)bind(component, view, R.layout.items_nir_reports);
  }
}
