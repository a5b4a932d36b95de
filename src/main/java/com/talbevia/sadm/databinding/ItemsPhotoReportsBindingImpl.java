/*
 * Concrete binding for items_photo_reports that finds its sixteen views in one mapBindings pass
 * and casts them into the parent's fields. A dirty-flag word, read and written under the instance
 * lock, is set by invalidateAll and cleared by executeBindings. Because no expressions are
 * evaluated and setViewModel only stores the model, binding never writes to a view.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;

public class ItemsPhotoReportsBindingImpl extends ItemsPhotoReportsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen id-to-slot entries plus slot 0 for the top view give the 16 passed below; the
        // bare-integer keys occupy slots 6 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view7, 1);
        sViewsWithIds.put(R.id.btn_adj_photo, 2);
        sViewsWithIds.put(R.id.btn_take_photo, 3);
        sViewsWithIds.put(R.id.imageView21, 4);
        sViewsWithIds.put(R.id.imageView16, 5);
        sViewsWithIds.put(2131362170, 6);
        sViewsWithIds.put(2131362171, 7);
        sViewsWithIds.put(2131362173, 8);
        sViewsWithIds.put(2131362172, 9);
        sViewsWithIds.put(2131362177, 10);
        sViewsWithIds.put(2131362178, 11);
        sViewsWithIds.put(2131362179, 12);
        sViewsWithIds.put(2131362180, 13);
        sViewsWithIds.put(R.id.textView45, 14);
        sViewsWithIds.put(R.id.view8, 15);
    }
    /**
     * Overwritten with 0x2 by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    public ItemsPhotoReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemsPhotoReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, so imageViewR3 takes slot 9 and imageViewR4 takes
        // slot 8; changing either the id map or these casts alone would swap those two views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[15]
            );
        // Drops the marker tag from mapBindings and ties the root view to this binding.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings; hasPendingBindings stays true until it clears the flags.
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
        // Only variable id 1 is accepted; other ids return false, and an object of another type
        // throws ClassCastException.
        if (1 == variableId) {
            setViewModel((com.talbevia.sadm.reports.CreateReportFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talbevia.sadm.reports.CreateReportFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding pass consists only of resetting the flags to 0.
            mDirtyFlags = 0;
        }
    }
}
