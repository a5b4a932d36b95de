/*
 * Declares the typed view fields of the balance screen and the static entry points that create or
 * attach a binding for R.layout.fragment_my_balance. The inflate overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal. The bind overloads do the same through ViewDataBinding.bind on a view that is
 * already inflated. Subclasses receive the looked-up views through the constructor and must
 * implement setViewModel, while getViewModel reads the mViewModel field they write.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talbevia.sadm.R;
import com.talbevia.sadm.balances.MyBalanceViewModel;

/**
 * Binding for R.layout.fragment_my_balance: the linked contracts, the error views and the download panel.
 */
public abstract class FragmentMyBalanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView balanceList;

  @NonNull
  public final FloatingActionButton btnAddNir;

  @NonNull
  public final Button buttonAgain;

  @NonNull
  public final ImageView imgTuberia;

  @NonNull
  public final LinearLayout layoutItems;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewError2;

  @NonNull
  public final View viewError;

  @Bindable
  protected MyBalanceViewModel mViewModel;

  protected FragmentMyBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView balanceList, FloatingActionButton btnAddNir, Button buttonAgain,
      ImageView imgTuberia, LinearLayout layoutItems, TextView textViewError,
      TextView textViewError2, View viewError) {
    // The local field count tells the base class how many observable fields this binding may
    // track. The view fields below are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceList = balanceList;
    this.btnAddNir = btnAddNir;
    this.buttonAgain = buttonAgain;
    this.imgTuberia = imgTuberia;
    this.layoutItems = layoutItems;
    this.textViewError = textViewError;
    this.textViewError2 = textViewError2;
    this.viewError = viewError;
  }

  public abstract void setViewModel(@Nullable MyBalanceViewModel viewModel);

  @Nullable
  public MyBalanceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the inflated view gets root's layout parameters but is not added to
   * root.
   */
  @NonNull
  public static FragmentMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBalanceBinding>inflateInternal(inflater, R.layout.fragment_my_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned binding's root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBalanceBinding>inflateInternal(inflater, R.layout.fragment_my_balance, null, false, component);
  }

  @NonNull
  public static FragmentMyBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for view, which is expected to be the root of
    // fragment_my_balance.
    return (FragmentMyBalanceBinding)bind(component, view, R.layout.fragment_my_balance);
  }
}
