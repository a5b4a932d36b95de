/*
 * Declares the typed view handles for the services-list layout and the static ways to obtain a
 * binding for it. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_my_services, and the bind overloads call ViewDataBinding.bind with that layout
 * id. The variants without a component fill in DataBindingUtil.getDefaultComponent(). A concrete
 * subclass looks up the views and passes them once to the constructor, where they are kept as
 * final fields. The bindable view model field is set through the abstract setViewModel and
 * returned by getViewModel.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevia.sadm.R;
import com.talbevia.sadm.services.MyServicesViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract so a subclass can supply setViewModel and the binding pass; callers obtain instances
 * only through the static inflate and bind methods.
 */
public abstract class FragmentMyServicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView balanceList;

  @NonNull
  public final FloatingActionButton btnAddNir;

  @NonNull
  public final Button buttonAgain;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgTuberia;

  @NonNull
  public final LinearLayout layoutItems;

  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewError2;

  @NonNull
  public final TextView tvStateBehavior;

  @NonNull
  public final View viewError;

  /**
   * The model behind this layout; it is null until setViewModel runs, and subclasses assign it
   * directly.
   */
  @Bindable
  protected MyServicesViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots; each view
   * argument is stored in the field of the same name.
   */
  protected FragmentMyServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView balanceList, FloatingActionButton btnAddNir, Button buttonAgain,
      CoordinatorLayout coordinatorLayout, ImageView imgTuberia, LinearLayout layoutItems,
      ConstraintLayout listItem, TextView textViewError, TextView textViewError2,
      TextView tvStateBehavior, View viewError) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceList = balanceList;
    this.btnAddNir = btnAddNir;
    this.buttonAgain = buttonAgain;
    this.coordinatorLayout = coordinatorLayout;
    this.imgTuberia = imgTuberia;
    this.layoutItems = layoutItems;
    this.listItem = listItem;
    this.textViewError = textViewError;
    this.textViewError2 = textViewError2;
    this.tvStateBehavior = tvStateBehavior;
    this.viewError = viewError;
  }

  /**
   * Whether setting a model triggers a rebind is left to the subclass.
   */
  public abstract void setViewModel(@Nullable MyServicesViewModel viewModel);

  @Nullable
  public MyServicesViewModel getViewModel() {
    // Returns null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMyServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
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
  public static FragmentMyServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the services layout under root, attaching it only when attachToRoot is true; the
    // cast is valid because the layout id belongs to this binding.
    return (FragmentMyServicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, using the default component.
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
  public static FragmentMyServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned view is not attached, and the caller places it in
    // the hierarchy.
    return (FragmentMyServicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_services, null, false, component);
  }

  @NonNull
  public static FragmentMyServicesBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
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
  public static FragmentMyServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from the services layout, selected by that layout
    // id.
    return (FragmentMyServicesBinding)bind(component, view, R.layout.fragment_my_services);
  }
}
