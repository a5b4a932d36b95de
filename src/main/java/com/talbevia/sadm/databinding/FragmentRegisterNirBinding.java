/*
 * Declares the view holder for fragment_register_nir: final fields for the nine views with ids and
 * a bindable RegisterNirViewModel reference. The static inflate and bind factories pass the layout
 * id to ViewDataBinding, which builds the concrete subclass. That subclass fills the fields
 * through the protected constructor and implements setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;
import com.talbevia.sadm.balances.RegisterNirViewModel;

public abstract class FragmentRegisterNirBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNir;

  @NonNull
  public final Button buttonSaveNir;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView icNirHelp;

  @NonNull
  public final ImageView icScaner;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewRecibo;

  @NonNull
  public final EditText inputNir;

  @NonNull
  public final TextView textView22;

  @Bindable
  protected RegisterNirViewModel mViewModel;

  /**
   * Argument order must match what the subclass passes; the two Button and four ImageView
   * parameters share a type, so a swap would compile yet bind the wrong view.
   */
  protected FragmentRegisterNirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNir, Button buttonSaveNir, ConstraintLayout frameLayout, ImageView icNirHelp,
      ImageView icScaner, ImageView imageView2, ImageView imageViewRecibo, EditText inputNir,
      TextView textView22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNir = buttonNir;
    this.buttonSaveNir = buttonSaveNir;
    this.frameLayout = frameLayout;
    this.icNirHelp = icNirHelp;
    this.icScaner = icScaner;
    this.imageView2 = imageView2;
    this.imageViewRecibo = imageViewRecibo;
    this.inputNir = inputNir;
    this.textView22 = textView22;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable RegisterNirViewModel viewModel);

  @Nullable
  public RegisterNirViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterNirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterNirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_register_nir through inflateInternal, which creates the binding;
    // the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRegisterNirBinding>inflateInternal(inflater, R.layout.fragment_register_nir, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterNirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterNirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<FragmentRegisterNirBinding>inflateInternal(inflater, R.layout.fragment_register_nir, null, false, component);
  }

  public static FragmentRegisterNirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterNirBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_register_nir inflation; the cast narrows the base
    // type returned by ViewDataBinding.bind.
    return (FragmentRegisterNirBinding)bind(component, view, R.layout.fragment_register_nir);
  }
}
