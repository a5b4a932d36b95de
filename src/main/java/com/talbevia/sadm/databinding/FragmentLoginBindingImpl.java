/*
 * Ties the sign-in layout's views to typed fields. The static table gives eight view ids the slots
 * 1 to 8, and mapBindings fills a nine-slot array with slot 0 holding the ScrollView root. The
 * private constructor then casts each slot to its widget type and hands the views to the
 * superclass. A dirty-flag word, guarded by this object's lock, records that a rebind is due:
 * invalidateAll sets it and asks for a rebind, and executeBindings only clears it, since no view
 * here takes a value from the view model.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevia.sadm.R;

/**
 * Binding for R.layout.fragment_login: the sign-in form.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id are listed. Each slot number must match the bindings index the
        // private constructor reads, so adding a view means a new slot and a larger array size in
        // the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_user, 1);
        sViewsWithIds.put(R.id.backspace, 2);
        sViewsWithIds.put(R.id.alertValidEmail, 3);
        sViewsWithIds.put(R.id.input_pass, 4);
        sViewsWithIds.put(R.id.check_remenber_me, 5);
        sViewsWithIds.put(R.id.button_login, 6);
        sViewsWithIds.put(R.id.text_recovery_pass, 7);
        sViewsWithIds.put(R.id.text_register, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is the eight id slots plus slot 0 for the root. For example, the
        // input_user EditText lands in slot 1 and is passed to the superclass as an EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared once mapBindings has used it, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only the id checked here is accepted. Any other id makes the method return false, so the
        // caller learns the variable does not belong to this layout.
        if (8 == variableId) {
            setViewModel((com.talbevia.sadm.accounts.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model without raising a flag or requesting a rebind, since executeBindings
     * reads nothing from it.
     */
    public void setViewModel(@Nullable com.talbevia.sadm.accounts.LoginViewModel ViewModel) {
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
