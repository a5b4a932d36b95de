/*
 * Fills the fragment_contact binding. It walks the inflated tree once and collects the root
 * ScrollView and 17 id-bearing views into an 18-slot array, then passes them to the parent
 * constructor. After that it marks itself dirty and requests a rebind. The view model is only
 * stored; executeBindings writes nothing and just clears the dirty flags.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevia.sadm.R;

/**
 * Binding for R.layout.fragment_contact: the office data, the call button and the error views.
 */
public class FragmentContactBindingImpl extends FragmentContactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 17 are given in the order listed here. Slot 0 is kept for the root, hence the
        // 18 passed to mapBindings.
        sViewsWithIds.put(R.id.textView10, 1);
        sViewsWithIds.put(R.id.label_office_name, 2);
        sViewsWithIds.put(R.id.textView66, 3);
        sViewsWithIds.put(R.id.textView121, 4);
        sViewsWithIds.put(R.id.textViewcolony, 5);
        sViewsWithIds.put(R.id.textViewpostalcode, 6);
        sViewsWithIds.put(R.id.textViewcity, 7);
        sViewsWithIds.put(R.id.textView122, 8);
        sViewsWithIds.put(R.id.textView133, 9);
        sViewsWithIds.put(R.id.textView132, 10);
        sViewsWithIds.put(R.id.textView131, 11);
        sViewsWithIds.put(R.id.button_call, 12);
        sViewsWithIds.put(R.id.view_error, 13);
        sViewsWithIds.put(R.id.img_tuberia, 14);
        sViewsWithIds.put(R.id.textView_error, 15);
        sViewsWithIds.put(R.id.textView_error2, 16);
        sViewsWithIds.put(R.id.button_again, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: buttonAgain
        // comes first from slot 17, then buttonCall from slot 12. A slot changed here without
        // matching the map above puts the wrong view in a field or fails its cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            );
        // The root ScrollView is always slot 0 and has no entry in the id map.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1, for bindings that use no variable, is set; the view model flag 0x1
                // stays clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. The cast throws for a value that is not a
        // ContactViewModel. Other ids return false, so the caller learns the variable does not
        // belong to this layout.
        if (1 == variableId) {
            setViewModel((com.talbevia.sadm.contact.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.talbevia.sadm.contact.ContactViewModel ViewModel) {
        // Stores the model without setting a flag or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed up is 0), so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, clearing the flags is all a rebind does.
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
