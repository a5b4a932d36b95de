/*
 * Declares the view references for the layout R.layout.fragment_progress_bar and the static
 * factories that create a binding for it. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal
 * with that layout id. bind attaches a binding to a view tree that is already inflated. Each field
 * is set once in the constructor from views a subclass locates, and the class declares no bindable
 * variable, so there is no setter.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;

public abstract class FragmentProgressBarBinding extends ViewDataBinding {
  public final Button buttonAceptar;

  public final Button buttonCancelar;

  public final ImageView faceSuccess;

  public final TextView labelProgress;

  public final TextView labelProgress2;

  public final TextView labelProgressPercent;

  public final TextView labelProgressPercent2;

  public final ConstraintLayout linearLayout;

  public final ProgressBar progressBar;

  public final TextView textError;

  public final View viewProgress;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. Each view
   * argument goes into the final field of the same name.
   */
  protected FragmentProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAceptar, Button buttonCancelar, ImageView faceSuccess, TextView labelProgress,
      TextView labelProgress2, TextView labelProgressPercent, TextView labelProgressPercent2,
      ConstraintLayout linearLayout, ProgressBar progressBar, TextView textError,
      View viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAceptar = buttonAceptar;
    this.buttonCancelar = buttonCancelar;
    this.faceSuccess = faceSuccess;
    this.labelProgress = labelProgress;
    this.labelProgress2 = labelProgress2;
    this.labelProgressPercent = labelProgressPercent;
    this.labelProgressPercent2 = labelProgressPercent2;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.textError = textError;
    this.viewProgress = viewProgress;
  }

  @NonNull
  public static FragmentProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // added to it.
    return (FragmentProgressBarBinding)ViewDataBinding.<FragmentProgressBarBinding>inflateInternal(inflater, R.layout.fragment_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and is not attached.
    return (FragmentProgressBarBinding)ViewDataBinding.<FragmentProgressBarBinding>inflateInternal(inflater, R.layout.fragment_progress_bar, null, false, component);
  }

  public static FragmentProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for the given view with this layout id and casts the result to this type.
    return (FragmentProgressBarBinding)bind(component, view, R.layout.fragment_progress_bar);
  }
}
