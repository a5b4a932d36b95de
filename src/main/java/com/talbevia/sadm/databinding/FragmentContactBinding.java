/*
 * Declares the typed handle for the fragment_contact layout. It holds one public final field per
 * id-bearing view, all filled once by the constructor, plus a bindable view model slot. Static
 * factories inflate or bind the layout and return this type. The class is abstract and leaves
 * setViewModel to a subclass, so callers get a concrete instance from the library.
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

import com.talbevia.sadm.R;
import com.talbevia.sadm.contact.ContactViewModel;

/**
 * Binding for R.layout.fragment_contact: the office data, the call button and the error views.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and never changed; every view field below follows the same
   * rule.
   */
  @NonNull
  public final Button buttonAgain;

  @NonNull
  public final Button buttonCall;

  @NonNull
  public final ImageView imgTuberia;

  @NonNull
  public final TextView labelOfficeName;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView textView133;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewError2;

  @NonNull
  public final TextView textViewcity;

  @NonNull
  public final TextView textViewcolony;

  @NonNull
  public final TextView textViewpostalcode;

  @NonNull
  public final View viewError;

  /**
   * Holds the last view model passed to setViewModel and is null until one is set.
   */
  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * The subclass passes views in exactly this parameter order, so adding or moving a view means
   * changing both signatures together. Many neighbours are TextViews, so a swap would still
   * compile and would wire the wrong view. _localFieldCount is the number of observed fields the
   * parent tracks.
   */
  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonAgain, Button buttonCall, ImageView imgTuberia, TextView labelOfficeName, TextView textView10, TextView textView121, TextView textView122, TextView textView131, TextView textView132, TextView textView133, TextView textView66, TextView textViewError, TextView textViewError2, TextView textViewcity, TextView textViewcolony, TextView textViewpostalcode, View viewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAgain = buttonAgain;
    this.buttonCall = buttonCall;
    this.imgTuberia = imgTuberia;
    this.labelOfficeName = labelOfficeName;
    this.textView10 = textView10;
    this.textView121 = textView121;
    this.textView122 = textView122;
    this.textView131 = textView131;
    this.textView132 = textView132;
    this.textView133 = textView133;
    this.textView66 = textView66;
    this.textViewError = textViewError;
    this.textViewError2 = textViewError2;
    this.textViewcity = textViewcity;
    this.textViewcolony = textViewcolony;
    this.textViewpostalcode = textViewpostalcode;
    this.viewError = viewError;
  }

  /**
   * Left to the subclass, which decides what storing a model triggers.
   */
  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil; the deprecated overload lets a
    // caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_contact under root, attaching it only when attachToRoot is true, and
    // returns the binding the library creates for that layout.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves adding the returned root to a view tree to the
    // caller.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a fragment_contact root that is already inflated, looking its binding up by layout id
    // instead of inflating again.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
