/*
 * Abstract data binding base for the fragment_active_notify layout: two Buttons, a
 * ConstraintLayout and two TextViews are held as final fields, and the static factories either
 * inflate that layout or bind an already inflated view. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, so both paths end
 * in the same ViewDataBinding call. No bindable variable is declared, so callers only read the
 * view fields.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;

public abstract class FragmentActiveNotifyBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAceptar;

  @NonNull
  public final Button buttonCancelar;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textView175b3;

  /**
   * Called by the generated subclass with views already found in the inflated hierarchy; the
   * fields are final, so each reference is fixed for the life of the binding.
   */
  protected FragmentActiveNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAceptar, Button buttonCancelar, ConstraintLayout linearLayout,
      TextView textTitle2, TextView textView175b3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAceptar = buttonAceptar;
    this.buttonCancelar = buttonCancelar;
    this.linearLayout = linearLayout;
    this.textTitle2 = textTitle2;
    this.textView175b3 = textView175b3;
  }

  @NonNull
  public static FragmentActiveNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveNotifyBinding>inflateInternal(inflater, R.layout.fragment_active_notify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentActiveNotifyBinding>inflateInternal(inflater, R.layout.fragment_active_notify, null, false, component);
  }

  public static FragmentActiveNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActiveNotifyBinding)bind(component, view, R.layout.fragment_active_notify);
  }
}
