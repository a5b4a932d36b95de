/*
 * Implements the invoice-list binding. A static id table places eight views in slots 1 to 8 of a
 * nine-slot array, with slot 0 being the root FrameLayout, and the private constructor casts each
 * slot into the parent's fields. The view model is stored through setViewModel, which is reached
 * either directly or through setVariable with id 1. The dirty flag records pending rebinds, and
 * executeBindings clears it without touching any view.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;

public class FragmentMyInvoiceBindingImpl extends FragmentMyInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers must match the indices read in the private constructor. For example,
     * R.id.button_again is at 3, and bindings[3] becomes buttonAgain. The size of 9 passed to
     * mapBindings must stay one more than the highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_item, 1);
        sViewsWithIds.put(R.id.invoice_list, 2);
        sViewsWithIds.put(R.id.button_again, 3);
        sViewsWithIds.put(R.id.textView_error, 4);
        sViewsWithIds.put(R.id.img_tuberia, 5);
        sViewsWithIds.put(R.id.textView_error2, 6);
        sViewsWithIds.put(R.id.view_error, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }
    @NonNull
    private final android.widget.FrameLayout frameRoot;

    public FragmentMyInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Chained from the public constructor so the view array exists before the parent constructor
     * runs. Passing 0 local fields means no observable field is tracked, so onFieldChange returns
     * false.
     */
    private FragmentMyInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it. setRootTag then links the root
        // view back to this binding.
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (value 2) and leaves bit 0 clear, replacing the all-ones value left
                // by the field initializer.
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
        // Only variable id 1 is accepted. Any other id returns false, which tells the caller that
        // this layout lacks that variable. A value of the wrong type for id 1 throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.talbevia.sadm.invoices.MyInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talbevia.sadm.invoices.MyInvoiceViewModel ViewModel) {
        // Stores the reference that getViewModel returns. Null is accepted and simply clears the
        // stored model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions read the model, so executing the bindings only clears the flag and ends
        // the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
