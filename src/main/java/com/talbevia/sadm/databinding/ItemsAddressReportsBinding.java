/*
 * Gives typed, non-null handles to the views of the items_address_reports layout and holds the
 * CreateReportFormViewModel attached to it. Callers get an instance only through the static
 * inflate or bind factories. Each factory fills in the default binding component where none is
 * given and hands this layout's id to the ViewDataBinding helpers, so every path produces a
 * binding for the same layout. The concrete subclass supplies the view references through the
 * protected constructor and implements setViewModel, and getViewModel reads back the shared
 * mViewModel field.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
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

public abstract class ItemsAddressReportsBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertValidCity;

  @NonNull
  public final TextView alertValidCol;

  @NonNull
  public final TextView alertValidNumE;

  @NonNull
  public final TextView alertValidStreet;

  @NonNull
  public final TextView alertValidStreetAddress;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageViewStreet;

  /**
   * inputCity, inputCol and inputStreet are SearchableSpinner widgets, while inputState is a plain
   * Spinner, so code that fills or reads them must use the matching widget type.
   */
  @NonNull
  public final SearchableSpinner inputCity;

  @NonNull
  public final SearchableSpinner inputCol;

  @NonNull
  public final EditText inputNumE;

  @NonNull
  public final EditText inputNumI;

  @NonNull
  public final EditText inputPostalCode;

  @NonNull
  public final Spinner inputState;

  @NonNull
  public final SearchableSpinner inputStreet;

  @NonNull
  public final EditText inputStreetAddress;

  /**
   * Typed as ConstraintLayout; the concrete subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView91;

  @Bindable
  protected CreateReportFormViewModel mViewModel;

  /**
   * The view parameters must arrive in exactly this order, because the subclass passes array slots
   * by position. _localFieldCount goes straight to ViewDataBinding and is 0 from the shown
   * subclass, so no observable fields are tracked.
   */
  protected ItemsAddressReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertValidCity, TextView alertValidCol, TextView alertValidNumE,
      TextView alertValidStreet, TextView alertValidStreetAddress, ImageView imageView10,
      ImageView imageView11, ImageView imageViewStreet, SearchableSpinner inputCity,
      SearchableSpinner inputCol, EditText inputNumE, EditText inputNumI, EditText inputPostalCode,
      Spinner inputState, SearchableSpinner inputStreet, EditText inputStreetAddress,
      ConstraintLayout linearLayout, TextView textView75, TextView textView77, TextView textView79,
      TextView textView80, TextView textView81, TextView textView82, TextView textView84,
      TextView textView85, TextView textView86, TextView textView87, TextView textView88,
      TextView textView90, TextView textView91) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertValidCity = alertValidCity;
    this.alertValidCol = alertValidCol;
    this.alertValidNumE = alertValidNumE;
    this.alertValidStreet = alertValidStreet;
    this.alertValidStreetAddress = alertValidStreetAddress;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageViewStreet = imageViewStreet;
    this.inputCity = inputCity;
    this.inputCol = inputCol;
    this.inputNumE = inputNumE;
    this.inputNumI = inputNumI;
    this.inputPostalCode = inputPostalCode;
    this.inputState = inputState;
    this.inputStreet = inputStreet;
    this.inputStreetAddress = inputStreetAddress;
    this.linearLayout = linearLayout;
    this.textView75 = textView75;
    this.textView77 = textView77;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.textView90 = textView90;
    this.textView91 = textView91;
  }

  /**
   * The subclass implements this by storing the argument; null is accepted and clears the model.
   */
  public abstract void setViewModel(@Nullable CreateReportFormViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it has never been called.
   */
  @Nullable
  public CreateReportFormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true and a non-null root, the
   * inflated tree is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ItemsAddressReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the component; inflation with a parent ends
   * here in inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static ItemsAddressReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsAddressReportsBinding>inflateInternal(inflater, R.layout.items_address_reports, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the layout's root parameters are not
   * resolved against a container.
   */
  @NonNull
  public static ItemsAddressReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsAddressReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemsAddressReportsBinding>inflateInternal(inflater, R.layout.items_address_reports, null, false, component);
  }

  /**
   * For a view tree already inflated from items_address_reports; binds it with the default
   * component.
   */
  public static ItemsAddressReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsAddressReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ItemsAddressReportsBinding)bind(component, view, R.layout.items_address_reports);
  }
}
