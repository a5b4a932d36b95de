/*
 * Binds the fragment_config layout. At construction it walks the inflated tree once and collects
 * the root ScrollView and 33 id-bearing views into a slot array. It hands those slots to the
 * parent constructor, then marks itself dirty and asks for a rebind. The only variable it accepts
 * is the view model, which it stores without scheduling any work. executeBindings writes nothing
 * to the views and only clears the dirty flags, so the binding acts as a holder of view
 * references.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevia.sadm.R;

/**
 * Binding for R.layout.fragment_config. No view reads from the view model: the fragment drives every view itself.
 */
public class FragmentConfigBindingImpl extends FragmentConfigBinding  {

    /**
     * Null because the layout has no include tags that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots run from 1 to
        // 33 with no gaps, and slot 0 is left for the root, so the array size passed below must be
        // 34.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView23, 1);
        sViewsWithIds.put(R.id.switch_notify, 2);
        sViewsWithIds.put(R.id.input_pass, 3);
        sViewsWithIds.put(R.id.alertPass, 4);
        sViewsWithIds.put(R.id.input_new_pass, 5);
        sViewsWithIds.put(R.id.alertPassN1, 6);
        sViewsWithIds.put(R.id.capital_letter, 7);
        sViewsWithIds.put(R.id.dotPassUpper, 8);
        sViewsWithIds.put(R.id.dotPassLow, 9);
        sViewsWithIds.put(R.id.dotPassNum, 10);
        sViewsWithIds.put(R.id.dotPassLen, 11);
        sViewsWithIds.put(R.id.input_new_pass_confirm, 12);
        sViewsWithIds.put(R.id.alertValidInputPass, 13);
        sViewsWithIds.put(R.id.btn_update_pass, 14);
        sViewsWithIds.put(R.id.btn_cancel, 15);
        sViewsWithIds.put(R.id.text_terms_cond, 16);
        sViewsWithIds.put(R.id.text_privacity, 17);
        sViewsWithIds.put(R.id.linearLayout, 18);
        sViewsWithIds.put(R.id.textView25, 19);
        sViewsWithIds.put(R.id.textView26, 20);
        sViewsWithIds.put(R.id.textView28, 21);
        sViewsWithIds.put(R.id.textView30, 22);
        sViewsWithIds.put(R.id.textView32, 23);
        sViewsWithIds.put(R.id.textView33, 24);
        sViewsWithIds.put(R.id.textView34, 25);
        sViewsWithIds.put(R.id.textView42, 26);
        sViewsWithIds.put(R.id.txtPassLen, 27);
        sViewsWithIds.put(R.id.txtPassLow, 28);
        sViewsWithIds.put(R.id.txtPassNum, 29);
        sViewsWithIds.put(R.id.txtPassUpper, 30);
        sViewsWithIds.put(R.id.view, 31);
        sViewsWithIds.put(R.id.view2, 32);
        sViewsWithIds.put(R.id.view3, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one slot per id above plus one for the root. If an id is added to the map, this
        // count must grow with it, or mapBindings will index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id was given above, in the order the parent
        // constructor declares its parameters, so bindings[4] (alertPass) comes first. Reordering
        // either list wires the wrong view or throws ClassCastException. The 0 is the number of
        // observed fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText) bindings[5]
            , (com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText) bindings[12]
            , (com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            );
        // Slot 0 is always the root ScrollView, which has no entry in the id map.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Starts with a pending rebind so that executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the binding that depends on no variable. The view model flag
                // 0x1 stays clear because nothing reads it.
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
        // Id 1 is the view model; any other id returns false. A value of another type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.talbevia.sadm.settings.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.talbevia.sadm.settings.ConfigViewModel ViewModel) {
        // Only stores the reference: it sets no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole job, and
            // hasPendingBindings returns false afterwards.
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
