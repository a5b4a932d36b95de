/*
 * Concrete binding for items_nir_reports that finds its ten views in one mapBindings pass and
 * keeps a dirty-flag word guarded by the instance lock. invalidateAll marks the binding dirty and
 * asks for a rebind, and executeBindings only clears the flags. setViewModel only stores the
 * model, so a binding pass writes to no view.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;

public class ItemsNirReportsBindingImpl extends ItemsNirReportsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine id-to-slot entries plus slot 0 for the top view give the 10 used below; the
        // bare-integer keys sit at slots 3 and 9, which become alertValidNirAsociado and
        // alertValidReferencia.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewNir, 1);
        sViewsWithIds.put(R.id.textView80, 2);
        sViewsWithIds.put(2131361942, 3);
        sViewsWithIds.put(R.id.input_nir_asociado, 4);
        sViewsWithIds.put(R.id.textView90, 5);
        sViewsWithIds.put(R.id.textViewasterisco5, 6);
        sViewsWithIds.put(R.id.input_street_nir, 7);
        sViewsWithIds.put(R.id.imageViewNir, 8);
        sViewsWithIds.put(2131361948, 9);
    }
    /**
     * Overwritten with 0x2 by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    public ItemsNirReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemsNirReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 9 is passed second
        // and slot 0 becomes linearLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (pl.utkala.searchablespinner.SearchableSpinner) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Drops the tag that mapBindings used and ties the root view to this binding.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings; hasPendingBindings stays true until that pass clears the
        // flags.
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
        // Only variable id 1 is accepted; any other id returns false, and an object of another
        // type throws ClassCastException on the cast.
        if (1 == variableId) {
            setViewModel((com.talbevia.sadm.reports.CreateReportFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talbevia.sadm.reports.CreateReportFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding pass is only this reset to 0.
            mDirtyFlags = 0;
        }
    }
}
