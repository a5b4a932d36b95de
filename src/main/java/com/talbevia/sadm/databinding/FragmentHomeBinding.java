/*
 * Exposes the home screen's views as public final fields and holds a HomeViewModel variable.
 * Static inflate and bind overloads route through ViewDataBinding to the concrete class for
 * R.layout.fragment_home. The subclass constructor supplies every view, so each field is set once
 * and stays non-null for the binding's life. getViewModel returns mViewModel, which only the
 * subclass's setViewModel assigns, so it is null until that has been called.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talbevia.sadm.R;
import com.talbevia.sadm.home.HomeViewModel;

/**
 * Binding for R.layout.fragment_home: the two balance lists, the view toggles and the error views.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Field declaration order matches the constructor's parameter order, which the subclass must
   * follow when it passes views from the mapped array.
   */
  @NonNull
  public final RecyclerView balanceListHome;

  @NonNull
  public final RecyclerView balanceListHomeLarge;

  @NonNull
  public final FloatingActionButton btnAddNir;

  @NonNull
  public final Button buttonAgain;

  @NonNull
  public final Button buttonVisuality;

  @NonNull
  public final Button buttonVisualityHide;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imgTuberia;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewError2;

  @NonNull
  public final View viewError;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Views arrive in field order, not mapping-slot order; for example balanceListHome comes from
   * slot 14 and viewError from slot 9. Swapping two arguments of the same type would not fail a
   * cast; it would wire the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView balanceListHome, RecyclerView balanceListHomeLarge, FloatingActionButton btnAddNir, Button buttonAgain, Button buttonVisuality, Button buttonVisualityHide, ImageView imageView18, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imgTuberia, TextView textView113, TextView textViewError, TextView textViewError2, View viewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceListHome = balanceListHome;
    this.balanceListHomeLarge = balanceListHomeLarge;
    this.btnAddNir = btnAddNir;
    this.buttonAgain = buttonAgain;
    this.buttonVisuality = buttonVisuality;
    this.buttonVisualityHide = buttonVisualityHide;
    this.imageView18 = imageView18;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imgTuberia = imgTuberia;
    this.textView113 = textView113;
    this.textViewError = textViewError;
    this.textViewError2 = textViewError2;
    this.viewError = viewError;
  }

  /**
   * The subclass implements this by storing the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, the parent only lends its
    // layout params, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.fragment_home instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
