/*
 * Supplies the concrete register binding. A static table maps each id in fragment_register to a
 * slot, mapBindings fills a 47-slot array by walking the inflated tree, and the private
 * constructor casts those slots into the superclass fields, keeping slot 0 for the root
 * ScrollView. The layout binds no expressions, so the dirty flag only tracks whether a first pass
 * is pending: executeBindings just clears it, onFieldChange observes nothing, and setViewModel
 * stores the reference without scheduling a rebind.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    /**
     * Null because the layout includes no other layouts with bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is kept for the root, so the 46 ids
     * take slots 1 to 46.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.linearLayout goes to slot 1, and the constructor passes bindings[1], cast
        // to ConstraintLayout, as the linearLayout argument.
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.input_name, 2);
        sViewsWithIds.put(R.id.input_password, 3);
        sViewsWithIds.put(R.id.input_lastnameM, 4);
        sViewsWithIds.put(R.id.input_email, 5);
        sViewsWithIds.put(R.id.input_password_confirm, 6);
        sViewsWithIds.put(R.id.input_lastnameP, 7);
        sViewsWithIds.put(R.id.textView9, 8);
        sViewsWithIds.put(R.id.textView10, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.textView11, 11);
        sViewsWithIds.put(R.id.textView12, 12);
        sViewsWithIds.put(R.id.textView14, 13);
        sViewsWithIds.put(R.id.textView16, 14);
        sViewsWithIds.put(R.id.textView17, 15);
        sViewsWithIds.put(R.id.textView18, 16);
        sViewsWithIds.put(R.id.textView83, 17);
        sViewsWithIds.put(R.id.textView19, 18);
        sViewsWithIds.put(R.id.textView13, 19);
        sViewsWithIds.put(R.id.alertValidLastNameM, 20);
        sViewsWithIds.put(R.id.alertValidLastNameP, 21);
        sViewsWithIds.put(R.id.alertValidName, 22);
        sViewsWithIds.put(R.id.alertValid, 23);
        sViewsWithIds.put(R.id.alertValidConfirmPass, 24);
        sViewsWithIds.put(R.id.alertValidPass, 25);
        sViewsWithIds.put(R.id.capital_letter, 26);
        sViewsWithIds.put(R.id.txtPassUpper, 27);
        sViewsWithIds.put(R.id.dotPassUpper, 28);
        sViewsWithIds.put(R.id.txtPassLow, 29);
        sViewsWithIds.put(R.id.dotPassLow, 30);
        sViewsWithIds.put(R.id.textView42, 31);
        sViewsWithIds.put(R.id.dotPassNum, 32);
        sViewsWithIds.put(R.id.txtPassNum, 33);
        sViewsWithIds.put(R.id.dotPassLen, 34);
        sViewsWithIds.put(R.id.txtPassLen, 35);
        sViewsWithIds.put(R.id.button_register, 36);
        sViewsWithIds.put(R.id.alertValidTerms, 37);
        sViewsWithIds.put(R.id.text_terms, 38);
        sViewsWithIds.put(R.id.link_privacity, 39);
        sViewsWithIds.put(R.id.textView46, 40);
        sViewsWithIds.put(R.id.button_terms, 41);
        sViewsWithIds.put(R.id.link_conditions, 42);
        sViewsWithIds.put(R.id.link_terms, 43);
        sViewsWithIds.put(R.id.textView138, 44);
        sViewsWithIds.put(R.id.textView139, 45);
        sViewsWithIds.put(R.id.text_signin, 46);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * The slot count 47 must equal the highest slot index plus one, or mapBindings would have no
     * slot for text_signin at 46.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects and passed in that constructor's
     * parameter order, not slot order. For example, the first argument is bindings[23] because
     * R.id.alertValid maps to 23. The local field count is 0 because nothing in the layout is
     * observed.
     */
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.Button) bindings[36]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText) bindings[3]
            , (com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            );
        // The root ScrollView has no field in the superclass, so it is kept here from slot 0, and
        // its tag is cleared once mapping no longer needs it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so ViewDataBinding can look it up from that view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; any non-zero value makes
                // hasPendingBindings report true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        // The rebind request is made outside the lock, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag field starts with all bits set, so a binding reports pending work even
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is routed to setViewModel; any other id returns false to tell the caller this
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (8 == variableId) {
            setViewModel((com.talbevia.sadm.accounts.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only; no flag is set and no rebind is requested, since executeBindings
     * reads nothing from it.
     */
    public void setViewModel(@Nullable com.talbevia.sadm.accounts.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is ever registered, so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass and ends the pending state reported by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
