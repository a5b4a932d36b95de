/*
 * Abstract data binding base for the fragment_balance_detail layout: it holds final references to
 * its views (a BarChart, Buttons and ImageButtons, a Spinner, CardViews, ImageViews, TextViews and
 * plain Views) plus one bindable BalanceDetailViewModel. The protected constructor stores each
 * view its subclass passes in, in a fixed parameter order. The view model is written only through
 * the abstract setViewModel, left to a subclass, and read back through getViewModel. The static
 * inflate and bind overloads fall back to DataBindingUtil's default component and delegate to
 * ViewDataBinding for this layout.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;
import com.talbevia.sadm.balances.BalanceDetailViewModel;
import com.github.mikephil.charting.charts.BarChart;

public abstract class FragmentBalanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final Button buttonAgainB;

  @NonNull
  public final ImageButton buttonNextPeriod;

  @NonNull
  public final Button buttonPay;

  @NonNull
  public final ImageButton buttonPreviousPeriod;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView cartaNoAdeudo;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgTuberia;

  @NonNull
  public final LinearLayout layoutItems;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final Spinner selectAdeudo;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDueDate;

  @NonNull
  public final TextView textNis;

  @NonNull
  public final TextView textPendingPayment;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewError2;

  @NonNull
  public final TextView textViewErrorGrafic;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewError;

  @NonNull
  public final View viewErrorGrafic;

  @NonNull
  public final View viewServices;

  @Bindable
  protected BalanceDetailViewModel mViewModel;

  /**
   * Parameters after _localFieldCount follow the field declaration order, which is alphabetical,
   * and a subclass must pass views in exactly that order because several share a type, e.g.
   * swapping buttonNextPeriod and buttonPreviousPeriod, both ImageButtons, would compile but wire
   * the wrong views.
   */
  protected FragmentBalanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, Button btnGenerate, Button buttonAgainB, ImageButton buttonNextPeriod,
      Button buttonPay, ImageButton buttonPreviousPeriod, CardView cardView, CardView cardView2,
      CardView cardView3, TextView cartaNoAdeudo, ImageView imageView6, ImageView imgTuberia,
      LinearLayout layoutItems, ConstraintLayout linearLayout, Spinner selectAdeudo, TextView text,
      TextView text5, TextView text7, TextView textAddress, TextView textAmount,
      TextView textDueDate, TextView textNis, TextView textPendingPayment, TextView textView35,
      TextView textView36, TextView textView38, TextView textViewError, TextView textViewError2,
      TextView textViewErrorGrafic, View view4, View view5, View viewError, View viewErrorGrafic,
      View viewServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.btnGenerate = btnGenerate;
    this.buttonAgainB = buttonAgainB;
    this.buttonNextPeriod = buttonNextPeriod;
    this.buttonPay = buttonPay;
    this.buttonPreviousPeriod = buttonPreviousPeriod;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cartaNoAdeudo = cartaNoAdeudo;
    this.imageView6 = imageView6;
    this.imgTuberia = imgTuberia;
    this.layoutItems = layoutItems;
    this.linearLayout = linearLayout;
    this.selectAdeudo = selectAdeudo;
    this.text = text;
    this.text5 = text5;
    this.text7 = text7;
    this.textAddress = textAddress;
    this.textAmount = textAmount;
    this.textDueDate = textDueDate;
    this.textNis = textNis;
    this.textPendingPayment = textPendingPayment;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView38 = textView38;
    this.textViewError = textViewError;
    this.textViewError2 = textViewError2;
    this.textViewErrorGrafic = textViewErrorGrafic;
    this.view4 = view4;
    this.view5 = view5;
    this.viewError = viewError;
    this.viewErrorGrafic = viewErrorGrafic;
    this.viewServices = viewServices;
  }

  public abstract void setViewModel(@Nullable BalanceDetailViewModel viewModel);

  @Nullable
  public BalanceDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets layout parameters come from root without adding
    // the view, as LayoutInflater normally does.
    return ViewDataBinding.<FragmentBalanceDetailBinding>inflateInternal(inflater, R.layout.fragment_balance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so root-relative layout parameters in the layout are not applied.
    return ViewDataBinding.<FragmentBalanceDetailBinding>inflateInternal(inflater, R.layout.fragment_balance_detail, null, false, component);
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component, avoiding the
   * deprecated component-taking form.
   */
  public static FragmentBalanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBalanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an existing view tree inflated from fragment_balance_detail; the
    // library result is cast to this type.
    return (FragmentBalanceDetailBinding)bind(component, view, R.layout.fragment_balance_detail);
  }
}
