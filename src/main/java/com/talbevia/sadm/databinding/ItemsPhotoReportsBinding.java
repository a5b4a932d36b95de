/*
 * Exposes the views of the items_photo_reports layout as final, non-null fields and holds the
 * CreateReportFormViewModel attached to it. Instances come only from the static inflate and bind
 * factories. Each one fills in the default binding component where none is given and passes this
 * layout's id to the ViewDataBinding helpers. The concrete subclass supplies the views through the
 * protected constructor and implements setViewModel, and getViewModel reads back the shared field.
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

import com.talbevia.sadm.R;
import com.talbevia.sadm.reports.CreateReportFormViewModel;

public abstract class ItemsPhotoReportsBinding extends ViewDataBinding {
  /**
   * btnAdjPhoto and btnTakePhoto are plain Buttons; the binding attaches no listeners to them, so
   * callers must wire any click handling.
   */
  @NonNull
  public final Button btnAdjPhoto;

  @NonNull
  public final Button btnTakePhoto;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView21;

  /**
   * imageViewR1 to imageViewR4 and imagedelete1 to imagedelete4 form two numbered sets of four,
   * filled by the subclass from slots 6 to 13.
   */
  @NonNull
  public final ImageView imageViewR1;

  @NonNull
  public final ImageView imageViewR2;

  @NonNull
  public final ImageView imageViewR3;

  @NonNull
  public final ImageView imageViewR4;

  @NonNull
  public final ImageView imagedelete1;

  @NonNull
  public final ImageView imagedelete2;

  @NonNull
  public final ImageView imagedelete3;

  @NonNull
  public final ImageView imagedelete4;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textView45;

  /**
   * view7 and view8 are typed as bare View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  protected CreateReportFormViewModel mViewModel;

  /**
   * Parameter order must match the positional casts in the subclass; _localFieldCount is forwarded
   * to ViewDataBinding.
   */
  protected ItemsPhotoReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdjPhoto, Button btnTakePhoto, ImageView imageView16, ImageView imageView21,
      ImageView imageViewR1, ImageView imageViewR2, ImageView imageViewR3, ImageView imageViewR4,
      ImageView imagedelete1, ImageView imagedelete2, ImageView imagedelete3,
      ImageView imagedelete4, ConstraintLayout linearLayout, TextView textView45, View view7,
      View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdjPhoto = btnAdjPhoto;
    this.btnTakePhoto = btnTakePhoto;
    this.imageView16 = imageView16;
    this.imageView21 = imageView21;
    this.imageViewR1 = imageViewR1;
    this.imageViewR2 = imageViewR2;
    this.imageViewR3 = imageViewR3;
    this.imageViewR4 = imageViewR4;
    this.imagedelete1 = imagedelete1;
    this.imagedelete2 = imagedelete2;
    this.imagedelete3 = imagedelete3;
    this.imagedelete4 = imagedelete4;
    this.linearLayout = linearLayout;
    this.textView45 = textView45;
    this.view7 = view7;
    this.view8 = view8;
  }

  public abstract void setViewModel(@Nullable CreateReportFormViewModel viewModel);

  @Nullable
  public CreateReportFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemsPhotoReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, a non-null root receives the inflated
    // tree, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsPhotoReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component; inflation with a parent ends here with the
    // items_photo_reports layout id.
    return ViewDataBinding.<ItemsPhotoReportsBinding>inflateInternal(inflater, R.layout.items_photo_reports, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsPhotoReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsPhotoReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the layout's root parameters are not resolved against a
    // container.
    return ViewDataBinding.<ItemsPhotoReportsBinding>inflateInternal(inflater, R.layout.items_photo_reports, null, false, component);
  }

  public static ItemsPhotoReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsPhotoReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from items_photo_reports.
    return (ItemsPhotoReportsBinding)bind(component, view, R.layout.items_photo_reports);
  }
}
