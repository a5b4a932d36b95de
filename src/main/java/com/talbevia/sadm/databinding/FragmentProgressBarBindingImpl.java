/*
 * Binds the progress layout, a ScrollView root plus eleven views found by id, to the fields of
 * FragmentProgressBarBinding. It observes no fields and writes nothing to views. The dirty flag
 * only records that a bind is pending; invalidateAll sets it and executeBindings clears it.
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

public class FragmentProgressBarBindingImpl extends FragmentProgressBarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the bindings array; slot 0 is left for the root ScrollView.
    sViewsWithIds.put(R.id.linearLayout, 1);
    sViewsWithIds.put(R.id.button_aceptar, 2);
    sViewsWithIds.put(R.id.button_cancelar, 3);
    sViewsWithIds.put(R.id.label_progress, 4);
    sViewsWithIds.put(R.id.view_progress, 5);
    sViewsWithIds.put(R.id.label_progress2, 6);
    sViewsWithIds.put(R.id.label_progress_percent, 7);
    sViewsWithIds.put(R.id.label_progress_percent2, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
    sViewsWithIds.put(R.id.text_error, 10);
    sViewsWithIds.put(R.id.face_success, 11);
  }

  // views
  @NonNull
  private final ScrollView mboundView0;

  public FragmentProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentProgressBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange has no cases. Arguments follow the
    // parent constructor's order, not slot order; for example, faceSuccess comes from slot 11.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. It only keeps hasPendingBindings true until the next
        // executeBindings.
        mDirtyFlags = 0x1L;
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no bound expressions, so a pass only clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
