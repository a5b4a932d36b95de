/*
 * Defines the typed handle for the fragment_my_data_modify layout. It holds one final field for
 * each view that has an id, and static factories that either inflate the layout or wrap a view
 * that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_my_data_modify. The layout-specific subclass finds
 * the views and passes them in through the protected constructor. The layout declares no binding
 * variables, so callers work only through these fields and read and write the widgets directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;

/**
 * The class is abstract so the subclass that looks up the views can fill the fields. Callers get
 * instances from the static inflate and bind factories, not by constructing one.
 */
public abstract class FragmentMyDataModifyBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null. It is assigned once in the constructor and
   * points at the same widget for the whole life of the binding, so a field never needs re-reading
   * after an inflate.
   */
  @NonNull
  public final Button btnGenerH;

  @NonNull
  public final Button btnGenerM;

  @NonNull
  public final Button button33;

  @NonNull
  public final Button buttonTerms;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final Spinner inputAddress;

  /**
   * inputBorndate is declared as a TextView, unlike the EditText fields around it. Code that casts
   * it to EditText or expects editable text would not match this declaration.
   */
  @NonNull
  public final TextView inputBorndate;

  @NonNull
  public final EditText inputCel;

  @NonNull
  public final Spinner inputCity;

  @NonNull
  public final Spinner inputCol;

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

  /**
   * linearLayout is typed as a ConstraintLayout whatever its name says, so its layout parameters
   * and constraints follow ConstraintLayout rules.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView linkPrivacity;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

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

  /**
   * The subclass passes _localFieldCount on to ViewDataBinding, which uses it to size its tracking
   * of observable fields. Argument order must match the subclass's super call exactly. Most
   * parameters share a type, with 27 TextViews, 9 EditTexts and 4 Spinners, so swapped arguments
   * still compile but put the wrong widget in a field.
   */
  protected FragmentMyDataModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGenerH, Button btnGenerM, Button button33, Button buttonTerms,
      ImageView imageView22, ImageView imageView3, ImageView imageView5, ImageView imageView6,
      ImageView imageView7, Spinner inputAddress, TextView inputBorndate, EditText inputCel,
      Spinner inputCity, Spinner inputCol, EditText inputEmail, EditText inputLastnameM,
      EditText inputLastnameP, EditText inputName, EditText inputNumE, EditText inputNumI,
      EditText inputPostalCode, Spinner inputState, ConstraintLayout linearLayout,
      TextView linkPrivacity, TextView textTerms, TextView textView20, TextView textView21,
      TextView textView24, TextView textView27, TextView textView29, TextView textView37,
      TextView textView39, TextView textView40, TextView textView41, TextView textView47,
      TextView textView48, TextView textView49, TextView textView50, TextView textView51,
      TextView textView52, TextView textView53, TextView textView54, TextView textView55,
      TextView textView56, TextView textView57, TextView textView58, TextView textView59,
      TextView textView60, TextView textView61, TextView textView64, TextView textView65,
      TextView textView67) {
    // The base constructor has to run first, because it stores the binding component and the root
    // view that later calls such as getRoot depend on.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerH = btnGenerH;
    this.btnGenerM = btnGenerM;
    this.button33 = button33;
    this.buttonTerms = buttonTerms;
    this.imageView22 = imageView22;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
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
    this.linkPrivacity = linkPrivacity;
    this.textTerms = textTerms;
    this.textView20 = textView20;
    this.textView21 = textView21;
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

  /**
   * Uses the default component from DataBindingUtil, which may be null when none was registered.
   * When attachToRoot is true, root becomes the parent of the inflated view. When it is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMyDataModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component. It and the two-argument component
   * overload are the only paths that reach inflateInternal, both with
   * R.layout.fragment_my_data_modify.
   */
  @Deprecated
  @NonNull
  public static FragmentMyDataModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDataModifyBinding>inflateInternal(inflater, R.layout.fragment_my_data_modify, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false. The inflated root therefore gets no layout
   * parameters from a container until the caller adds it to one.
   */
  @NonNull
  public static FragmentMyDataModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDataModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDataModifyBinding>inflateInternal(inflater, R.layout.fragment_my_data_modify, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one. The view passed in must
   * be the root of a fragment_my_data_modify layout.
   */
  public static FragmentMyDataModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDataModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // R.layout.fragment_my_data_modify, which is the same layout id used by the inflate factories.
    return (FragmentMyDataModifyBinding)bind(component, view, R.layout.fragment_my_data_modify);
  }
}
