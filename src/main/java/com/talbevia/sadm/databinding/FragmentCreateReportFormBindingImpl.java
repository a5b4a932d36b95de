/*
 * Builds the report form binding. One pass of mapBindings over the inflated tree fills a 15-slot
 * array: the root plus 14 id-bearing views. Those slots go to the parent constructor, and the
 * binding then marks itself dirty and requests a rebind. It accepts only the view model variable,
 * which it stores without scheduling work, and its executeBindings just clears the dirty flags.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevia.sadm.R;

/**
 * Binding for R.layout.fragment_create_report_form: report type, sub-type, description, the NIR or address section and the photo section.
 */
public class FragmentCreateReportFormBindingImpl extends FragmentCreateReportFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 14 in the order listed here. Slot 0 is the root, so mapBindings
        // needs an array of 15.
        sViewsWithIds.put(R.id.btn_nir, 1);
        sViewsWithIds.put(R.id.btn_address, 2);
        sViewsWithIds.put(R.id.layout_items, 3);
        sViewsWithIds.put(R.id.input_type_report, 4);
        sViewsWithIds.put(R.id.alertValidReports, 5);
        sViewsWithIds.put(R.id.arownDown, 6);
        sViewsWithIds.put(R.id.textView_sub_menu_report, 7);
        sViewsWithIds.put(R.id.textViewasteriscosubm, 8);
        sViewsWithIds.put(R.id.input_subtype_report, 9);
        sViewsWithIds.put(R.id.alertValidSubReports, 10);
        sViewsWithIds.put(R.id.input_name_report, 11);
        sViewsWithIds.put(R.id.alertValidNameReport, 12);
        sViewsWithIds.put(R.id.layout_items_photo, 13);
        sViewsWithIds.put(R.id.button_create_report, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentCreateReportFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCreateReportFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: alertValidNameReport
        // comes from slot 12, and the two spinners come from slots 9 and 4. Each cast checks the
        // view's class, so an id moved onto a different kind of view fails here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root ScrollView, which has no id entry.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so the library can find it from that view.
        setRootTag(root);
        // Starts with a pending rebind so that executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 covers the binding that uses no variable; the view model flag 0x1 stays
                // clear.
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
        // Id 1 is the view model. The cast throws for any other type, and unknown ids return
        // false.
        if (1 == variableId) {
            setViewModel((com.talbevia.sadm.reports.CreateReportFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.talbevia.sadm.reports.CreateReportFormViewModel ViewModel) {
        // Nothing in the layout reads it, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so this only clears the flags, after which
            // hasPendingBindings returns false.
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
