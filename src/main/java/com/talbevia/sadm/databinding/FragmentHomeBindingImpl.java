/*
 * Builds the home binding from an inflated tree. A static table maps sixteen view ids to slots 1
 * to 16, and mapBindings fills a 17-slot array with the root FrameLayout at slot 0. The private
 * constructor then casts each slot into the parent's view fields. The only mutable state besides
 * mViewModel is a two-bit dirty mask. setVariable routes one id to setViewModel, which stores the
 * value without touching the mask. executeBindings only clears the mask.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevia.sadm.R;

/**
 * Binding for R.layout.fragment_home: the two balance lists, the view toggles and the error views.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the indexes the constructor reads; slot 14, for
        // instance, is cast to RecyclerView and becomes balanceListHome.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView113, 1);
        sViewsWithIds.put(R.id.button_visuality, 2);
        sViewsWithIds.put(R.id.button_visuality_hide, 3);
        sViewsWithIds.put(R.id.imageView5, 4);
        sViewsWithIds.put(R.id.imageView6, 5);
        sViewsWithIds.put(R.id.imageView7, 6);
        sViewsWithIds.put(R.id.imageView8, 7);
        sViewsWithIds.put(R.id.imageView18, 8);
        sViewsWithIds.put(R.id.view_error, 9);
        sViewsWithIds.put(R.id.img_tuberia, 10);
        sViewsWithIds.put(R.id.textView_error, 11);
        sViewsWithIds.put(R.id.textView_error2, 12);
        sViewsWithIds.put(R.id.button_again, 13);
        sViewsWithIds.put(R.id.balance_list_home, 14);
        sViewsWithIds.put(R.id.balance_list_home_large, 15);
        sViewsWithIds.put(R.id.btn_add_nir, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slot 0 for the root plus slots 1 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        // Links the root view back to this binding so that view-based lookups such as
        // DataBindingUtil.getBinding find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass; this replaces the all-ones
        // starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit; e.g. the mask goes from 0 to 0x2, and
                // executeBindings later returns it to 0.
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
        // Only id 1 is accepted. The return value tells the caller whether this binding has such a
        // variable, so any other id gives false and nothing is stored.
        if (1 == variableId) {
            setViewModel((com.talbevia.sadm.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.talbevia.sadm.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit in one write under the lock; with nothing to bind there is no work
            // before it.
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
