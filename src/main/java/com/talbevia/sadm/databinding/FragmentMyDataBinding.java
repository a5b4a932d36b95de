/*
 * Holds typed references to the views of the fragment_my_data layout, together with a bindable
 * MyDataViewModel, so a screen can reach its inputs, alert texts and buttons without looking up
 * ids. Static inflate overloads build a new view tree from that layout, and bind overloads wrap a
 * tree that already exists; each hands R.layout.fragment_my_data to ViewDataBinding's
 * inflateInternal or bind. The constructor stores each view once. The view model starts out null,
 * and a concrete subclass must provide setViewModel to fill it.
 */
package com.talbevia.sadm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.talbevia.sadm.accounts.MyDataViewModel;

import pl.utkala.searchablespinner.SearchableSpinner;

/**
 * Abstract, so inflate and bind are the only ways shown here to get an instance; the object they
 * return comes from ViewDataBinding's own helpers.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentMyDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertValidAddress;

  @NonNull
  public final TextView alertValidBornDate;

  @NonNull
  public final TextView alertValidCity;

  @NonNull
  public final TextView alertValidColony;

  @NonNull
  public final TextView alertValidEmail;

  @NonNull
  public final TextView alertValidGener;

  @NonNull
  public final TextView alertValidLastNameM;

  @NonNull
  public final TextView alertValidLastNameP;

  @NonNull
  public final TextView alertValidName;

  @NonNull
  public final TextView alertValidNumI;

  @NonNull
  public final TextView alertValidPhone;

  @NonNull
  public final TextView alertValidPostalCode;

  @NonNull
  public final TextView alertValidStre;

  @NonNull
  public final Button btnGenerH;

  @NonNull
  public final Button btnGenerM;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imagead;

  /**
   * The address, city and colony inputs use SearchableSpinner from the utkala library, while
   * inputState below is a plain Android Spinner, so the two kinds take different adapter and
   * listener code.
   */
  @NonNull
  public final SearchableSpinner inputAddress;

  /**
   * Unlike the other text inputs, the birth date field is a TextView, not an EditText, so the user
   * cannot type into it directly.
   */
  @NonNull
  public final TextView inputBorndate;

  @NonNull
  public final EditText inputCel;

  @NonNull
  public final SearchableSpinner inputCity;

  @NonNull
  public final SearchableSpinner inputCol;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputLastnameM;

  @NonNull
  public final EditText inputLastnameP;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputNumE;

  @NonNull
  public final EditText inputNumI;

  @NonNull
  public final EditText inputPostalCode;

  @NonNull
  public final Spinner inputState;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView211;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView67;

  @Bindable
  protected MyDataViewModel mViewModel;

  /**
   * Many parameters share the TextView type, so the compiler cannot catch a caller that passes
   * them in the wrong order; a swap would quietly attach an alert or label to the wrong field.
   * _localFieldCount goes straight to the superclass.
   */
  protected FragmentMyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertValidAddress, TextView alertValidBornDate, TextView alertValidCity,
      TextView alertValidColony, TextView alertValidEmail, TextView alertValidGener,
      TextView alertValidLastNameM, TextView alertValidLastNameP, TextView alertValidName,
      TextView alertValidNumI, TextView alertValidPhone, TextView alertValidPostalCode,
      TextView alertValidStre, Button btnGenerH, Button btnGenerM, Button buttonNext,
      ImageView imageView22, ImageView imageView5, ImageView imageView6, ImageView imagead,
      SearchableSpinner inputAddress, TextView inputBorndate, EditText inputCel,
      SearchableSpinner inputCity, SearchableSpinner inputCol, EditText inputEmail,
      EditText inputLastnameM, EditText inputLastnameP, EditText inputName, EditText inputNumE,
      EditText inputNumI, EditText inputPostalCode, Spinner inputState, ConstraintLayout linearLayout,
      TextView textView2, TextView textView20, TextView textView21, TextView textView211,
      TextView textView24, TextView textView27, TextView textView29, TextView textView37,
      TextView textView39, TextView textView40, TextView textView41, TextView textView47,
      TextView textView48, TextView textView49, TextView textView50, TextView textView51,
      TextView textView52, TextView textView53, TextView textView54, TextView textView55,
      TextView textView56, TextView textView57, TextView textView58, TextView textView59,
      TextView textView60, TextView textView61, TextView textView64, TextView textView65,
      TextView textView67) {
    // Java requires the superclass to be set up with the root view and field count before any
    // field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertValidAddress = alertValidAddress;
    this.alertValidBornDate = alertValidBornDate;
    this.alertValidCity = alertValidCity;
    this.alertValidColony = alertValidColony;
    this.alertValidEmail = alertValidEmail;
    this.alertValidGener = alertValidGener;
    this.alertValidLastNameM = alertValidLastNameM;
    this.alertValidLastNameP = alertValidLastNameP;
    this.alertValidName = alertValidName;
    this.alertValidNumI = alertValidNumI;
    this.alertValidPhone = alertValidPhone;
    this.alertValidPostalCode = alertValidPostalCode;
    this.alertValidStre = alertValidStre;
    this.btnGenerH = btnGenerH;
    this.btnGenerM = btnGenerM;
    this.buttonNext = buttonNext;
    this.imageView22 = imageView22;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imagead = imagead;
    this.inputAddress = inputAddress;
    this.inputBorndate = inputBorndate;
    this.inputCel = inputCel;
    this.inputCity = inputCity;
    this.inputCol = inputCol;
    this.inputEmail = inputEmail;
    this.inputLastnameM = inputLastnameM;
    this.inputLastnameP = inputLastnameP;
    this.inputName = inputName;
    this.inputNumE = inputNumE;
    this.inputNumI = inputNumI;
    this.inputPostalCode = inputPostalCode;
    this.inputState = inputState;
    this.linearLayout = linearLayout;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView211 = textView211;
    this.textView24 = textView24;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView67 = textView67;
  }

  public abstract void setViewModel(@Nullable MyDataViewModel viewModel);

  @Nullable
  public MyDataViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own binding component. The layout id passed here decides
   * which XML is inflated, so this class matches only fragment_my_data.
   */
  @NonNull
  @Deprecated
  public static FragmentMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDataBinding>inflateInternal(inflater, R.layout.fragment_my_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout parameters are not resolved against any
   * container until the caller attaches it.
   */
  @NonNull
  public static FragmentMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit component; the root is null and attachToRoot
   * is false.
   */
  @NonNull
  @Deprecated
  public static FragmentMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDataBinding>inflateInternal(inflater, R.layout.fragment_my_data, null, false, component);
  }

  /**
   * For a view tree already built from fragment_my_data, for example by a fragment; the views are
   * not inflated again.
   */
  @NonNull
  public static FragmentMyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's three-argument bind with the layout id and casts the result, which
    // works only when the view was built from this layout.
    return (FragmentMyDataBinding)bind(component, view, R.layout.fragment_my_data);
  }
}
