/*
 * Concrete binding for an invoice row. The static table assigns seven view ids to slots 1 to 7,
 * and mapBindings fills an 8-slot array with the root ConstraintLayout at slot 0. The private
 * constructor casts the slots into the parent's fields. A two-bit dirty mask tracks pending work:
 * invalidateAll sets it to 0x2, and executeBindings clears it because there are no expressions to
 * evaluate. setVariable routes one id to setAmount.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevia.sadm.R;

/**
 * Binding for one row of the invoice accounts list.
 */
public class FragmentItemMyInvoiceBindingImpl extends FragmentItemMyInvoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here must match the index the constructor casts; slot 1, for instance, is read
        // as the LinearLayout cardViewInvoice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_invoice, 1);
        sViewsWithIds.put(R.id.text_street3, 2);
        sViewsWithIds.put(R.id.text_detail, 3);
        sViewsWithIds.put(R.id.text_street6, 4);
        sViewsWithIds.put(R.id.text_expiration_date, 5);
        sViewsWithIds.put(R.id.text_hrs, 6);
        sViewsWithIds.put(R.id.btn_view_invoices, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentItemMyInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is slot 0 for the root plus slots 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentItemMyInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only id 3 reaches setAmount; any other id returns false, so the caller knows this row
        // has no such variable.
        if (3 == variableId) {
            setAmount((com.talbevia.sadm.network.Balances) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAmount(@Nullable com.talbevia.sadm.network.Balances Amount) {
        // Nothing in the layout reads it, so it is only stored.
        this.mAmount = Amount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the same lock as the writers, so the long mask is never seen half-written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): null
    flag mapping end*/
}
