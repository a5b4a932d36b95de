/*
 * Binds the report-list layout to typed view fields without pushing any data into them. The static
 * table gives ten view ids their slots 1 to 10 in the array that mapBindings fills, and slot 0
 * holds the root ScrollView. The constructor casts each slot and hands the views to the superclass
 * constructor. The view model is only stored, and executeBindings just clears the dirty flags, so
 * the rebind requested by invalidateAll ends with nothing pending.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevia.sadm.R;

public class FragmentMyReportBindingImpl extends FragmentMyReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its index in the bindings array; index 0 is not listed because it
        // is the root, which the constructor reads separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleConstraint, 1);
        sViewsWithIds.put(R.id.reports_list, 2);
        sViewsWithIds.put(R.id.button_again, 3);
        sViewsWithIds.put(R.id.textReport1, 4);
        sViewsWithIds.put(R.id.textReport2, 5);
        sViewsWithIds.put(R.id.textView_error, 6);
        sViewsWithIds.put(R.id.img_tuberia, 7);
        sViewsWithIds.put(R.id.textView_error2, 8);
        sViewsWithIds.put(R.id.view_error, 9);
        sViewsWithIds.put(R.id.btn_add_report, 10);
    }
    @NonNull
    private final android.widget.ScrollView scrollView;

    public FragmentMyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-entry array: the root at 0
        // and the ten listed ids at 1 to 10; with sIncludes null, no included layouts are
        // expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the root ScrollView before setRootTag records this binding on the root
        // view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Schedules the first bind so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit from the flag mapping; any nonzero value keeps
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a concurrent invalidateAll or
        // executeBindings is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model here; any other id returns false so the caller knows
        // this layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.talbevia.sadm.reports.MyReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talbevia.sadm.reports.MyReportViewModel ViewModel) {
        // Only stores the model, with no dirty bit and no rebind request, because no view in this
        // layout reads from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a value, so resetting the flags to zero is the whole bind.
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
