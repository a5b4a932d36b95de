/*
 * Implements the data-modify binding by finding all 53 views in one pass over the inflated tree. A
 * static table maps each view id to a slot in an Object array, and mapBindings fills that array as
 * it walks the views, with slot 0 holding the root ScrollView. The private constructor then casts
 * each slot into the matching field of the abstract parent. The layout has no variables and no
 * observable fields, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;

public class FragmentMyDataModifyBindingImpl extends FragmentMyDataModifyBinding {

    /**
     * The layout includes no sub-layouts, so mapBindings has no included bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 through 52 of the bindings array, with slot 0 kept for the root.
     * The count of 53 passed to mapBindings must stay one more than the highest slot, or a slot
     * would fall outside the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // A slot number only has to be unique and match the index read in the private constructor.
        // For example, R.id.btn_gener_h is put at 38, and bindings[38] becomes btnGenerH.
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.textView65, 2);
        sViewsWithIds.put(R.id.textView67, 3);
        sViewsWithIds.put(R.id.textView64, 4);
        sViewsWithIds.put(R.id.textView52, 5);
        sViewsWithIds.put(R.id.textView53, 6);
        sViewsWithIds.put(R.id.textView54, 7);
        sViewsWithIds.put(R.id.textView55, 8);
        sViewsWithIds.put(R.id.textView56, 9);
        sViewsWithIds.put(R.id.textView57, 10);
        sViewsWithIds.put(R.id.textView58, 11);
        sViewsWithIds.put(R.id.textView59, 12);
        sViewsWithIds.put(R.id.textView60, 13);
        sViewsWithIds.put(R.id.textView61, 14);
        sViewsWithIds.put(R.id.link_privacity, 15);
        sViewsWithIds.put(R.id.textView24, 16);
        sViewsWithIds.put(R.id.textView21, 17);
        sViewsWithIds.put(R.id.input_name, 18);
        sViewsWithIds.put(R.id.input_lastnameP, 19);
        sViewsWithIds.put(R.id.input_lastnameM, 20);
        sViewsWithIds.put(R.id.input_email, 21);
        sViewsWithIds.put(R.id.textView27, 22);
        sViewsWithIds.put(R.id.textView29, 23);
        sViewsWithIds.put(R.id.textView39, 24);
        sViewsWithIds.put(R.id.textView37, 25);
        sViewsWithIds.put(R.id.textView40, 26);
        sViewsWithIds.put(R.id.textView41, 27);
        sViewsWithIds.put(R.id.textView47, 28);
        sViewsWithIds.put(R.id.textView48, 29);
        sViewsWithIds.put(R.id.textView49, 30);
        sViewsWithIds.put(R.id.textView50, 31);
        sViewsWithIds.put(R.id.textView51, 32);
        sViewsWithIds.put(R.id.input_postalCode, 33);
        sViewsWithIds.put(R.id.input_numE, 34);
        sViewsWithIds.put(R.id.input_numI, 35);
        sViewsWithIds.put(R.id.input_cel, 36);
        sViewsWithIds.put(R.id.input_borndate, 37);
        sViewsWithIds.put(R.id.btn_gener_h, 38);
        sViewsWithIds.put(R.id.button_terms, 39);
        sViewsWithIds.put(R.id.text_terms, 40);
        sViewsWithIds.put(R.id.input_state, 41);
        sViewsWithIds.put(R.id.input_city, 42);
        sViewsWithIds.put(R.id.input_col, 43);
        sViewsWithIds.put(R.id.input_address, 44);
        sViewsWithIds.put(R.id.textView20, 45);
        sViewsWithIds.put(R.id.btn_gener_m, 46);
        sViewsWithIds.put(R.id.button33, 47);
        sViewsWithIds.put(R.id.imageView3, 48);
        sViewsWithIds.put(R.id.imageView5, 49);
        sViewsWithIds.put(R.id.imageView6, 50);
        sViewsWithIds.put(R.id.imageView7, 51);
        sViewsWithIds.put(R.id.imageView22, 52);
    }
    /**
     * The root ScrollView taken from slot 0. It is not in the id table and has no public field in
     * the parent, so outside code reaches it through getRoot.
     */
    @NonNull
    private final android.widget.ScrollView scrollRoot;

    /**
     * The public entry point. mapBindings must finish before the parent constructor runs, and
     * chaining through this(...) lets the array be built as an argument to the call that must come
     * first.
     */
    public FragmentMyDataModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private FragmentMyDataModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is tracked, which is why onFieldChange
        // returns false. Each index must match sViewsWithIds. A wrong index still compiles, but it
        // either throws ClassCastException at inflate time or, for views of the same type, quietly
        // puts the wrong widget in a field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[39]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.Spinner) bindings[44]
            , (android.widget.TextView) bindings[37]
            , (android.widget.EditText) bindings[36]
            , (android.widget.Spinner) bindings[42]
            , (android.widget.Spinner) bindings[43]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[33]
            , (android.widget.Spinner) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is where mapBindings places the root of the layout.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        // Clears the tag the root carried in the layout once mapping has read it. setRootTag then
        // tags the root with this binding so the binding can be found again from the view.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with the single flag and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x1 is the only flag this binding ever sets, because the layout has no
                // variables to mark individually.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executePendingBindings, which in turn
        // reaches executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as a pending rebind, including the all-ones initial value.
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
        // With zero local fields registered, no observable field can report a change, so every
        // notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply to views, so executing the bindings only clears the
        // flag, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
