/*
 * Fills the balance screen's binding from its inflated view tree. Eight view ids map to slots 1 to
 * 8, mapBindings finds them under the CoordinatorLayout root in slot 0, and the private
 * constructor casts each slot for the superclass. A dirty-flag word, read and written under this
 * object's lock, tracks whether a rebind is due. invalidateAll sets a flag and requests a rebind,
 * hasPendingBindings reports any set flag, and executeBindings clears the word without touching
 * any view.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevia.sadm.R;

/**
 * Binding for R.layout.fragment_my_balance: the linked contracts, the error views and the download panel.
 */
public class FragmentMyBalanceBindingImpl extends FragmentMyBalanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings indices read in the private constructor. For
        // example, balance_list is slot 1 and becomes the RecyclerView passed first to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.balance_list, 1);
        sViewsWithIds.put(R.id.btn_add_nir, 2);
        sViewsWithIds.put(R.id.button_again, 3);
        sViewsWithIds.put(R.id.img_tuberia, 4);
        sViewsWithIds.put(R.id.layout_items, 5);
        sViewsWithIds.put(R.id.textView_error, 6);
        sViewsWithIds.put(R.id.textView_error2, 7);
        sViewsWithIds.put(R.id.view_error, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentMyBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 covers slot 0 for the root plus the eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing them, so after the call only flag 1
                // is set until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this returns true from construction until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the one checked here returns false and leaves the view model
        // unchanged.
        if (1 == variableId) {
            setViewModel((com.talbevia.sadm.balances.MyBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Writes mViewModel directly, raising no dirty flag and requesting no rebind.
     */
    public void setViewModel(@Nullable com.talbevia.sadm.balances.MyBalanceViewModel ViewModel) {
        // Nothing in the layout reads it, so it is only stored.
        this.mViewModel = ViewModel;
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
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
