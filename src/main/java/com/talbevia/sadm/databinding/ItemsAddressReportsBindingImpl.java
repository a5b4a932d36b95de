/*
 * Concrete binding for items_address_reports. It finds the layout's views once through
 * mapBindings, then casts each array slot into the matching field of the parent. It also keeps a
 * dirty-flag word that invalidateAll sets and executeBindings clears. No binding expressions are
 * evaluated, so a binding pass only resets that word, and the view model is stored without
 * touching any view. Every method that reads or writes the flag word does so under the instance
 * lock.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;

public class ItemsAddressReportsBindingImpl extends ItemsAddressReportsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is kept for the
        // top view, so these 29 entries plus it give the 30 passed below. Keys written as bare
        // integers sit at slots 2, 23 and 25 to 29, which the constructor casts to
        // inputPostalCode, inputStreetAddress and the five alert TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView75, 1);
        sViewsWithIds.put(2131362207, 2);
        sViewsWithIds.put(R.id.textView80, 3);
        sViewsWithIds.put(R.id.textView77, 4);
        sViewsWithIds.put(R.id.input_state, 5);
        sViewsWithIds.put(R.id.textView79, 6);
        sViewsWithIds.put(R.id.input_city, 7);
        sViewsWithIds.put(R.id.imageView10, 8);
        sViewsWithIds.put(R.id.textView81, 9);
        sViewsWithIds.put(R.id.textView82, 10);
        sViewsWithIds.put(R.id.input_col, 11);
        sViewsWithIds.put(R.id.imageView11, 12);
        sViewsWithIds.put(R.id.textView84, 13);
        sViewsWithIds.put(R.id.textView85, 14);
        sViewsWithIds.put(R.id.input_street, 15);
        sViewsWithIds.put(R.id.imageViewStreet, 16);
        sViewsWithIds.put(R.id.textView86, 17);
        sViewsWithIds.put(R.id.textView87, 18);
        sViewsWithIds.put(R.id.input_numE, 19);
        sViewsWithIds.put(R.id.textView88, 20);
        sViewsWithIds.put(R.id.input_numI, 21);
        sViewsWithIds.put(R.id.textView90, 22);
        sViewsWithIds.put(2131362211, 23);
        sViewsWithIds.put(R.id.textView91, 24);
        sViewsWithIds.put(2131361931, 25);
        sViewsWithIds.put(2131361932, 26);
        sViewsWithIds.put(2131361951, 27);
        sViewsWithIds.put(2131361943, 28);
        sViewsWithIds.put(2131361952, 29);
    }
    /**
     * Starts with all bits set, but invalidateAll replaces it with 0x2 before the constructor
     * returns.
     */
    private long mDirtyFlags = -1L;
    public ItemsAddressReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count; it must be at least one more than the highest slot in
        // sViewsWithIds, which is 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemsAddressReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order. For
        // example, inputStreetAddress comes from slot 23 and linearLayout from slot 0. The leading
        // 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (pl.utkala.searchablespinner.SearchableSpinner) bindings[7]
            , (pl.utkala.searchablespinner.SearchableSpinner) bindings[11]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Spinner) bindings[5]
            , (pl.utkala.searchablespinner.SearchableSpinner) bindings[15]
            , (android.widget.EditText) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the marker tag that mapBindings relied on, then tags the root with this binding
        // so it can be found from the view later.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so a binding pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; any non-zero value makes hasPendingBindings
                // report true.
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
        // Only variable id 1 is accepted and routed to setViewModel; the cast throws
        // ClassCastException for an object of another type, and any other id returns false so the
        // caller knows it was ignored.
        if (1 == variableId) {
            setViewModel((com.talbevia.sadm.reports.CreateReportFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talbevia.sadm.reports.CreateReportFormViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
