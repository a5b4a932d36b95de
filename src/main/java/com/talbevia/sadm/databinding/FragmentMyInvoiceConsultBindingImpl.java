/*
 * Binds the invoice-consult layout, a ScrollView root with eighteen id-mapped child views that are
 * located once at construction and handed to the superclass constructor. The layout declares a
 * single variable, the model, which setModel merely stores, so no observers are registered and
 * binding passes only reset a dirty-flag word. Construction maps the views, tags the root with
 * this binding and marks everything dirty, which schedules one pass through requestRebind.
 */
package com.talbevia.sadm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;

public class FragmentMyInvoiceConsultBindingImpl extends FragmentMyInvoiceConsultBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root ScrollView, so
        // the ids fill slots 1 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.cardView1, 2);
        sViewsWithIds.put(R.id.pdfView, 3);
        sViewsWithIds.put(R.id.view_error, 4);
        sViewsWithIds.put(R.id.textView_error, 5);
        sViewsWithIds.put(R.id.img_tuberia, 6);
        sViewsWithIds.put(R.id.textView_error2, 7);
        sViewsWithIds.put(R.id.button_again, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.button_share, 10);
        sViewsWithIds.put(R.id.view9, 11);
        sViewsWithIds.put(R.id.view_share, 12);
        sViewsWithIds.put(R.id.view11, 13);
        sViewsWithIds.put(R.id.zomm_plus, 14);
        sViewsWithIds.put(R.id.zoom_less, 15);
        sViewsWithIds.put(R.id.page_number, 16);
        sViewsWithIds.put(R.id.textView112, 17);
        sViewsWithIds.put(R.id.download_invoice, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMyInvoiceConsultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: slot 0 for the root plus slots 1 to 18 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMyInvoiceConsultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked; each cast takes the slot
        // given in sViewsWithIds, e.g. slot 8 is button_again and slot 10 is button_share, in the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and requests a rebind, replacing the all-ones start value of mDirtyFlags
        // so the first pass can run and clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has cleared the flags, since invalidateAll
     * leaves 0x2 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is routed to setModel; any other id returns false so the caller learns
     * the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((com.talbevia.sadm.invoices.MyInvoiceConsultViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the reference without setting a flag or requesting a rebind, so assigning a model
     * changes no view.
     */
    @Override
    public void setModel(@Nullable com.talbevia.sadm.invoices.MyInvoiceConsultViewModel Model) {
        this.mModel = Model;
    }

    /**
     * Always false: no observable field is registered, so no change can call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions, so only the dirty flags are reset
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
