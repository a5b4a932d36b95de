/*
 * Concrete binding for the home balance item, where every view is located by id and none has a
 * binding expression. The constructor maps the tree, fills the parent's fields and requests a
 * first pass. setViewModel and setAmount only store their values, and executeBindings just clears
 * the dirty flags, so no view content is written here. hasPendingBindings stays true only until a
 * pass runs, and it becomes true again only through invalidateAll.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevia.sadm.R;

public class FragmentItemMyBalanceHomeBindingImpl extends FragmentItemMyBalanceHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All ten views take fixed slots 1 to 10 and slot 0 is the root, so every slot is filled
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 1);
        sViewsWithIds.put(R.id.label_balance, 2);
        sViewsWithIds.put(R.id.label_nis, 3);
        sViewsWithIds.put(R.id.label_nis_value, 4);
        sViewsWithIds.put(R.id.label_callenum_value, 5);
        sViewsWithIds.put(R.id.label_colonia_value, 6);
        sViewsWithIds.put(R.id.label_vencimiento_value, 7);
        sViewsWithIds.put(R.id.label_vencimiento, 8);
        sViewsWithIds.put(R.id.text_detail_balance, 9);
        sViewsWithIds.put(R.id.buttonPay, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentItemMyBalanceHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentItemMyBalanceHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: buttonPay comes from slot 10 and cardview
        // from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; no other view has its tag reset here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and schedules the first pass, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment wipes any other bits, which makes no difference here because
                // executeBindings treats all bits alike.
                mDirtyFlags = 0x4L;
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
        // Id 1 is cast to HomeViewModel and id 3 to Balances; other ids return false.
        if (1 == variableId) {
            setViewModel((com.talbevia.sadm.home.HomeViewModel) variable);
        }
        else if (3 == variableId) {
            setAmount((com.talbevia.sadm.network.Balances) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talbevia.sadm.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void setAmount(@Nullable com.talbevia.sadm.network.Balances Amount) {
        // Stores the reference only. With no dirty bit or rebind, a new amount changes no view.
        this.mAmount = Amount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false once this pass has
            // run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
