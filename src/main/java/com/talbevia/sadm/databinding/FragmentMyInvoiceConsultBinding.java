/*
 * Defines the typed handle for the fragment_my_invoice_consult layout. It holds final fields for
 * eighteen views, among them a PDFView, a ProgressBar and the pageNumber text, plus one bindable
 * MyInvoiceConsultViewModel variable exposed through setModel and getModel. The static factories
 * inflate or bind R.layout.fragment_my_invoice_consult through ViewDataBinding. A layout-specific
 * subclass supplies the views through the protected constructor and implements setModel.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;
import com.talbevia.sadm.invoices.MyInvoiceConsultViewModel;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class FragmentMyInvoiceConsultBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAgain;

  @NonNull
  public final Button buttonShare;

  @NonNull
  public final ConstraintLayout cardView1;

  @NonNull
  public final ImageView downloadInvoice;

  @NonNull
  public final ImageView imgTuberia;

  /**
   * linearLayout is typed as a ConstraintLayout whatever its name says, so its children follow
   * ConstraintLayout rules.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView pageNumber;

  /**
   * Typed as the PDF viewer library's PDFView, so callers load and page documents through that
   * library's API on this field.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewError2;

  /**
   * view11, view9, viewError and viewShare are plain Views, so only View methods apply to them
   * without a cast.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewError;

  @NonNull
  public final View viewShare;

  @NonNull
  public final ImageView zommPlus;

  @NonNull
  public final ImageView zoomLess;

  /**
   * The field is named mModel, so its accessors are setModel and getModel. It is null until a
   * model is set.
   */
  @Bindable
  protected MyInvoiceConsultViewModel mModel;

  /**
   * Many parameters share a type: four ImageViews, four TextViews, four Views and two each of
   * Button and ConstraintLayout. A swapped argument in the subclass's call would still compile but
   * put the wrong widget in a field.
   */
  protected FragmentMyInvoiceConsultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAgain, Button buttonShare, ConstraintLayout cardView1,
      ImageView downloadInvoice, ImageView imgTuberia, ConstraintLayout linearLayout,
      TextView pageNumber, PDFView pdfView, ProgressBar progressBar, TextView textView112,
      TextView textViewError, TextView textViewError2, View view11, View view9, View viewError,
      View viewShare, ImageView zommPlus, ImageView zoomLess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAgain = buttonAgain;
    this.buttonShare = buttonShare;
    this.cardView1 = cardView1;
    this.downloadInvoice = downloadInvoice;
    this.imgTuberia = imgTuberia;
    this.linearLayout = linearLayout;
    this.pageNumber = pageNumber;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.textView112 = textView112;
    this.textViewError = textViewError;
    this.textViewError2 = textViewError2;
    this.view11 = view11;
    this.view9 = view9;
    this.viewError = viewError;
    this.viewShare = viewShare;
    this.zommPlus = zommPlus;
    this.zoomLess = zoomLess;
  }

  /**
   * Abstract, so the implementing subclass decides how a new model is stored.
   */
  public abstract void setModel(@Nullable MyInvoiceConsultViewModel model);

  @Nullable
  public MyInvoiceConsultViewModel getModel() {
    return mModel;
  }

  /**
   * Default-component inflation. When attachToRoot is true, the view is added to root; otherwise
   * root only provides layout parameters.
   */
  @NonNull
  public static FragmentMyInvoiceConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyInvoiceConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyInvoiceConsultBinding>inflateInternal(inflater, R.layout.fragment_my_invoice_consult, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyInvoiceConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated explicit-component form with no parent: a null root and attachToRoot false, so the
   * root gets no layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentMyInvoiceConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyInvoiceConsultBinding>inflateInternal(inflater, R.layout.fragment_my_invoice_consult, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_my_invoice_consult, using the default
   * component.
   */
  public static FragmentMyInvoiceConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyInvoiceConsultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyInvoiceConsultBinding)bind(component, view, R.layout.fragment_my_invoice_consult);
  }
}
