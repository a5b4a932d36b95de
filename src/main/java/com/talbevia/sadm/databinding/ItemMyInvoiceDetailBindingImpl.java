/*
 * Concrete binding for the invoice item. A static id table gives each child view a slot in the
 * array that mapBindings fills. The constructor passes those views to the base fields and keeps
 * the root. setVariable sends only variable id 4 to setInvoice, which stores the value.
 * executeBindings writes nothing and only clears the dirty mask, so every view keeps what other
 * code sets on it.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevia.sadm.R;

/**
 * Binding for one invoice period: its radio button, the period and the PDF and XML downloads.
 */
public class ItemMyInvoiceDetailBindingImpl extends ItemMyInvoiceDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends a view id to a slot; for example R.id.label_period goes to slot 2,
        // which becomes labelPeriod.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioButton_invoice, 1);
        sViewsWithIds.put(R.id.label_period, 2);
        sViewsWithIds.put(R.id.textView103, 3);
        sViewsWithIds.put(R.id.download_invoice, 4);
        sViewsWithIds.put(R.id.download_invoice_xml, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyInvoiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root and slots 1 to 5 are the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyInvoiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order differs from the slot order: downloadInvoice is
        // slot 4, downloadInvoiceXml is slot 5, labelPeriod is slot 2, radioButtonInvoice is slot
        // 1 and textView103 is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L), not the invoice flag 0x1L, though any nonzero value
                // still counts as pending.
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
        // Casts the value to InvoicesLink, so a value of another type throws ClassCastException.
        // Any other id returns false and stores nothing.
        if (4 == variableId) {
            setInvoice((com.talbevia.sadm.network.InvoicesLink) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets no dirty flag and requests no rebind, so storing an invoice schedules no binding pass.
     */
    public void setInvoice(@Nullable com.talbevia.sadm.network.InvoicesLink Invoice) {
        // Nothing in the layout reads it, so it is only stored.
        this.mInvoice = Invoice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoice
        flag 1 (0x2L): null
    flag mapping end*/
}
