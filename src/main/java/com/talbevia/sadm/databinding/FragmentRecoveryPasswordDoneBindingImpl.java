/*
 * Binds the password-recovery layout, a ScrollView root plus 21 views found by id, to the fields
 * of FragmentRecoveryPasswordDoneBinding. It accepts a RecoveryPasswordDoneViewModel under
 * variable id 1 but observes nothing and writes nothing to views. executeBindings therefore only
 * clears the pending flag that invalidateAll sets.
 */
package com.talbevia.sadm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;
import com.talbevia.sadm.settings.RecoveryPasswordDoneViewModel;

public class FragmentRecoveryPasswordDoneBindingImpl extends FragmentRecoveryPasswordDoneBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slots 1 to 21 in the bindings array; slot 0 is the root ScrollView.
    sViewsWithIds.put(R.id.linearLayout, 1);
    sViewsWithIds.put(R.id.alertPassN1, 2);
    sViewsWithIds.put(R.id.alertValidInputPass, 3);
    sViewsWithIds.put(R.id.capital_letter, 4);
    sViewsWithIds.put(R.id.txtPassUpper, 5);
    sViewsWithIds.put(R.id.dotPassUpper, 6);
    sViewsWithIds.put(R.id.txtPassLow, 7);
    sViewsWithIds.put(R.id.dotPassLow, 8);
    sViewsWithIds.put(R.id.textView42, 9);
    sViewsWithIds.put(R.id.dotPassNum, 10);
    sViewsWithIds.put(R.id.txtPassNum, 11);
    sViewsWithIds.put(R.id.dotPassLen, 12);
    sViewsWithIds.put(R.id.txtPassLen, 13);
    sViewsWithIds.put(R.id.input_new_pass, 14);
    sViewsWithIds.put(R.id.input_new_pass_confirm, 15);
    sViewsWithIds.put(R.id.textView28, 16);
    sViewsWithIds.put(R.id.textView30, 17);
    sViewsWithIds.put(R.id.view, 18);
    sViewsWithIds.put(R.id.button_recovery, 19);
    sViewsWithIds.put(R.id.view3, 20);
    sViewsWithIds.put(R.id.textView2, 21);
  }

  // views
  @NonNull
  private final ScrollView mboundView0;

  public FragmentRecoveryPasswordDoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 slots: the root plus the 21 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentRecoveryPasswordDoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields. Arguments must follow the parent constructor's parameter order,
    // not slot order; for example, buttonRecovery comes from slot 19 and inputNewPass from slot
    // 14.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[19]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText) bindings[14]
        , (com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[20]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit used. A nonzero value keeps hasPendingBindings true until
        // executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 1 is handled; any other id returns false. A value of the wrong type fails the cast.
    boolean variableSet = true;
    // 1 is the binding id of the ViewModel variable
    if (1 == variableId) {
      setViewModel((com.talbevia.sadm.settings.RecoveryPasswordDoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the reference with no dirty bit, notification or rebind, since executeBindings reads
   * nothing from the view model. getViewModel returns this reference.
   */
  @Override
  public void setViewModel(@Nullable RecoveryPasswordDoneViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag without touching any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
