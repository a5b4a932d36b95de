/*
 * Holds the sixteen views with ids in the reset password layout and accepts a
 * ResetPasswordViewModel as variable 8. Construction maps the views into a seventeen-slot array
 * and passes slots 1 to 16 to the parent. It then keeps slot 0 as the scroll view root and marks
 * the binding dirty. Setting the model only stores it. invalidateAll, hasPendingBindings and
 * executeBindings work together through the dirty flag alone, and executeBindings writes nothing
 * to the views.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevia.sadm.R;

/**
 * Binding for R.layout.fragment_reset_password. No view reads from the view model: the fragment drives every view itself.
 */
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered 1 to 16 in put order; slot 0 is the root, which is why mapBindings is
        // given 17.
        sViewsWithIds.put(R.id.input_email_recovery, 1);
        sViewsWithIds.put(R.id.alertValidEmail, 2);
        sViewsWithIds.put(R.id.button_recovery, 3);
        sViewsWithIds.put(R.id.face_success, 4);
        sViewsWithIds.put(R.id.text_success, 5);
        sViewsWithIds.put(R.id.text_sub_success, 6);
        sViewsWithIds.put(R.id.face_error, 7);
        sViewsWithIds.put(R.id.text_error, 8);
        sViewsWithIds.put(R.id.text_sub_error, 9);
        sViewsWithIds.put(R.id.face_error_email, 10);
        sViewsWithIds.put(R.id.text_error_email, 11);
        sViewsWithIds.put(R.id.text_sub_error_email, 12);
        sViewsWithIds.put(R.id.text_signin, 13);
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.textView4, 15);
        sViewsWithIds.put(R.id.textView6, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is not slot order: the first view passed is alertValidEmail from slot 2,
        // then button_recovery from slot 3, then face_error from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2L) and leaves flag 0, the viewModel flag, clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only one taken; any other id returns false and the value is dropped.
        if (8 == variableId) {
            // Throws ClassCastException if the value for id 8 is not a ResetPasswordViewModel;
            // null passes the cast and clears the model.
            setViewModel((com.talbevia.sadm.accounts.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.talbevia.sadm.accounts.ResetPasswordViewModel ViewModel) {
        // Only stores the reference: no dirty bit is raised and no rebind is requested, so the
        // views stay as they are.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both flags; there is no expression to evaluate.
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
