/*
 * Keeps four text views on the report-detail screen in step with four LiveData strings from the
 * view model. setViewModel, and each change reported for an observed LiveData, set a bit in
 * mDirtyFlags and lead to a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads only the LiveData whose bit, the model bit or the full-refresh bit is set, and
 * re-registers observers on slots 0 to 3. It then writes each value to its view. The static table
 * sends fifteen ids to slots 5 to 19, while slots 0 to 4 hold the root ScrollView and the four
 * bound views, whose tags the constructor clears.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevia.sadm.R;

public class FragmentMyReportDetailBindingImpl extends FragmentMyReportDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the views that take no value are listed here; slots 0 to 4 are also filled by
        // mapBindings and read by the constructor.
        sViewsWithIds.put(R.id.text_street9, 5);
        sViewsWithIds.put(R.id.text_street10, 6);
        sViewsWithIds.put(R.id.text_street12, 7);
        sViewsWithIds.put(R.id.text_col2, 8);
        sViewsWithIds.put(R.id.imageViewEvidence, 9);
        sViewsWithIds.put(R.id.imageViewEvidence2, 10);
        sViewsWithIds.put(R.id.imageViewEvidence3, 11);
        sViewsWithIds.put(R.id.imageViewEvidence4, 12);
        sViewsWithIds.put(R.id.btn_view_invoices_less, 13);
        sViewsWithIds.put(R.id.text_street, 14);
        sViewsWithIds.put(R.id.view10, 15);
        sViewsWithIds.put(R.id.stepper_indicator, 16);
        sViewsWithIds.put(R.id.textView99, 17);
        sViewsWithIds.put(R.id.textView107, 18);
        sViewsWithIds.put(R.id.textView108, 19);
    }
    @NonNull
    private final android.widget.ScrollView scrollView;

    public FragmentMyReportDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 20-entry array: the root at 0, the four bound text views at 1 to 4, and the
        // listed ids at 5 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMyReportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four LiveData slots that executeBindings registers and
        // onFieldChange dispatches.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (com.badoualy.stepperindicator.StepperIndicator) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[15]
            );
        // Clears the tags on the four views that receive values and on the root.
        this.inputName5.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.textStreet11.setTag(null);
        this.textStreet14.setTag(null);
        this.textStreetRep.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which reads every LiveData getter once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask in executeBindings (0x31, 0x32, 0x34,
                // 0x38, 0x3f) contains it, so for example 0x20 & 0x31 = 0x20 and all four views
                // are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a model swap, a LiveData change or a full refresh, means a
            // bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; other ids return false so the caller can tell the
        // variable does not belong here.
        if (1 == variableId) {
            setViewModel((com.talbevia.sadm.reports.MyReportDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talbevia.sadm.reports.MyReportDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is the model bit and is in the four per-view masks, so a new model re-reads all
            // four LiveData and moves every observer onto the new model's objects.
            mDirtyFlags |= 0x10L;
        }
        // Notifies anything observing this binding that property id 1 changed, then asks for a
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 address, 1 number, 2
        // comments, 3 date; any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDireccionReport((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNumReport((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelComents((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFechaReport((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDireccionReport(androidx.lifecycle.LiveData<java.lang.String> ViewModelDireccionReport, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true asks the base class to schedule a rebind,
        // while false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumReport(androidx.lifecycle.LiveData<java.lang.String> ViewModelNumReport, int fieldId) {
        // Sets bit 0x2, so only the branches whose masks contain 0x2 re-read and rewrite the
        // number view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComents(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComents, int fieldId) {
        // Sets bit 0x4, which drives the comments read and the write to inputName5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFechaReport(androidx.lifecycle.LiveData<java.lang.String> ViewModelFechaReport, int fieldId) {
        // Sets bit 0x8, which drives the date read and the write to textStreet14.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them in one locked step, so a change that arrives during the
        // bind sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDireccionReportGetValue = null;
        // Reads the model field once, so every branch of this pass works with the same object.
        com.talbevia.sadm.reports.MyReportDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelNumReportGetValue = null;
        java.lang.String viewModelComentsGetValue = null;
        java.lang.String viewModelFechaReportGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDireccionReport = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNumReport = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComents = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFechaReport = null;

        // 0x3f covers bits 0 to 5, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the address bit 0x1, the model bit 0x10 and the full-refresh bit 0x20; a
            // lone number change (0x2) gives 0x2 & 0x31 = 0 and skips this block.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.Direccion_Report
                    java.lang.String viewModelDireccionReportInt = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // With a null model, the LiveData stays null and the view ends up with
                        // null text.
                        viewModelDireccionReport = viewModel.getDireccion_Report();
                    }
                    // Points observation slot 0 at the current LiveData, or drops it when null, so
                    // later changes arrive through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelDireccionReport);


                    // A null LiveData leaves the value null rather than failing the bind.
                    if (viewModelDireccionReport != null) {
                        // read viewModel.Direccion_Report.getValue()
                        viewModelDireccionReportInt = viewModelDireccionReport.getValue();
                    }

                    viewModelDireccionReportGetValue = viewModelDireccionReportInt;
            }
            // 0x32 combines the number bit 0x2 with the model and full-refresh bits.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.Num_Report
                    java.lang.String viewModelNumReportInt = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModelNumReport = viewModel.getNum_Report();
                    }
                    // Slot 1 tracks the number LiveData, so its changes come back as case 1.
                    updateLiveDataRegistration(1, viewModelNumReport);


                    if (viewModelNumReport != null) {
                        // read viewModel.Num_Report.getValue()
                        viewModelNumReportInt = viewModelNumReport.getValue();
                    }

                    viewModelNumReportGetValue = viewModelNumReportInt;
            }
            // 0x34 combines the comments bit 0x4 with the model and full-refresh bits.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.Coments
                    java.lang.String viewModelComentsInt = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModelComents = viewModel.getComents();
                    }
                    // The comments MutableLiveData is observed like the others, but this binding
                    // only reads it and never writes view input back into it.
                    updateLiveDataRegistration(2, viewModelComents);


                    if (viewModelComents != null) {
                        // read viewModel.Coments.getValue()
                        viewModelComentsInt = viewModelComents.getValue();
                    }

                    viewModelComentsGetValue = viewModelComentsInt;
            }
            // 0x38 combines the date bit 0x8 with the model and full-refresh bits.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.Fecha_Report
                    java.lang.String viewModelFechaReportInt = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModelFechaReport = viewModel.getFecha_Report();
                    }
                    // Slot 3 tracks the date LiveData, so its changes come back as case 3.
                    updateLiveDataRegistration(3, viewModelFechaReport);


                    if (viewModelFechaReport != null) {
                        // read viewModel.Fecha_Report.getValue()
                        viewModelFechaReportInt = viewModelFechaReport.getValue();
                    }

                    viewModelFechaReportGetValue = viewModelFechaReportInt;
            }
        }
        // Each write uses the same mask as its read, because a local stays null unless its read
        // branch ran, and writing under any other mask would blank the view.
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the content is unchanged,
            // so rewriting the same comment does not disturb the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputName5, viewModelComentsGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Shows the number LiveData value in textStreet11.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStreet11, viewModelNumReportGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Shows the date LiveData value in textStreet14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStreet14, viewModelFechaReportGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Shows the address LiveData value in textStreetRep.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStreetRep, viewModelDireccionReportGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.Direccion_Report
        flag 1 (0x2L): viewModel.Num_Report
        flag 2 (0x4L): viewModel.Coments
        flag 3 (0x8L): viewModel.Fecha_Report
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
