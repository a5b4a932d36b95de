/*
 * Keeps five text views of the invoice-detail layout in sync with five string LiveData values of
 * MyInvoiceDetailViewModel. A 64-bit dirty-flag word, guarded by the binding's lock, records what
 * changed: bits 0 to 4 for the LiveData values, bit 5 for a new view model and bit 6 for full
 * invalidation. setViewModel and the LiveData change callbacks set bits and lead to a rebind;
 * executeBindings then takes and clears the flags, re-reads only the affected values, re-registers
 * the LiveData observers and writes the text into the views. Construction locates the views, then
 * invalidates everything so the first pass fills all five texts.
 */
package com.talbevia.sadm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.BR;
import com.talbevia.sadm.R;

public class FragmentMyInvoiceDetailBindingImpl extends FragmentMyInvoiceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids are listed, in slots 6 to 29; slots 1 to 5 hold the five bound text
        // views, which mapBindings finds by tag rather than by id, and slot 0 is the root
        // ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.view_error, 7);
        sViewsWithIds.put(R.id.textView_error, 8);
        sViewsWithIds.put(R.id.img_tuberia, 9);
        sViewsWithIds.put(R.id.textView_error2, 10);
        sViewsWithIds.put(R.id.view9, 11);
        sViewsWithIds.put(R.id.textView63, 12);
        sViewsWithIds.put(R.id.label_Colonia, 13);
        sViewsWithIds.put(R.id.label_Calle, 14);
        sViewsWithIds.put(R.id.textView92, 15);
        sViewsWithIds.put(R.id.textView98, 16);
        sViewsWithIds.put(R.id.textView100, 17);
        sViewsWithIds.put(R.id.textView96, 18);
        sViewsWithIds.put(R.id.switch_email, 19);
        sViewsWithIds.put(R.id.switch_address, 20);
        sViewsWithIds.put(R.id.button_pay_invoice, 21);
        sViewsWithIds.put(R.id.textView101, 22);
        sViewsWithIds.put(R.id.textView102, 23);
        sViewsWithIds.put(R.id.btn_consul_invoice, 24);
        sViewsWithIds.put(R.id.list_last_invoices, 25);
        sViewsWithIds.put(R.id.button_again, 26);
        sViewsWithIds.put(R.id.view_error_count, 27);
        sViewsWithIds.put(R.id.layout_items, 28);
        sViewsWithIds.put(R.id.textView_error_count, 29);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMyInvoiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root at 0, five bound text views at 1 to 5, and 24 id-mapped views at 6 to
        // 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMyInvoiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one per observed LiveData (ids 0 to 4 in onFieldChange and
        // updateLiveDataRegistration). Each cast takes the slot named in sViewsWithIds, or for
        // textView89, 93, 94, 95 and 97 the tag-found slots 1 to 5 in that order.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.Switch) bindings[20]
            , (android.widget.Switch) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[27]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tags through which mapBindings found these views are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.textView89.setTag(null);
        this.textView93.setTag(null);
        this.textView94.setTag(null);
        this.textView95.setTag(null);
        this.textView97.setTag(null);
        setRootTag(root);
        // Sets bit 6 (0x40), which every mask in executeBindings includes, so the first pass reads
        // and shows all five values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, e.g. after setViewModel has set 0x20 and before the scheduled
     * pass runs.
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
     * Id 1 is the view-model variable, the same id setViewModel reports through
     * notifyPropertyChanged; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.talbevia.sadm.invoices.MyInvoiceDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 5 instead of touching views; since 0x20 is in all five masks, the next pass
     * re-reads every LiveData from the new model and moves the observers to it. With a null model
     * all five LiveData stay null, so the observers are dropped and the four plain texts are set
     * to null.
     */
    @Override
    public void setViewModel(@Nullable com.talbevia.sadm.invoices.MyInvoiceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of the viewModel property (id 1) before asking for a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot the LiveData was registered under in executeBindings: 0 billed
     * month, 1 amount, 2 nis, 3 street, 4 address. A true result makes the base class schedule a
     * rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextBilledMonth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTextNis((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextStreet((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTextAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextBilledMonth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextBilledMonth, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, and only then is bit 0 (0x1) set. The
        // other four handlers follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextNis(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextNis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextStreet(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextStreet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextBilledMonth = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextNis = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextStreet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextAddress = null;
        java.lang.String viewModelTextAmountGetValue = null;
        java.lang.String viewModelTextAddressGetValue = null;
        // Read once into a local so the whole pass works from one view model even if setViewModel
        // runs meanwhile.
        com.talbevia.sadm.invoices.MyInvoiceDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelTextBilledMonthGetValue = null;
        java.lang.String viewModelTextNisGetValue = null;
        java.lang.String viewModelTextStreetGetValue = null;

        // 0x7f covers all seven bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 means a billed-month change (0x1), a new view model (0x20) or full
            // invalidation (0x40). Example: after only the amount LiveData changes, dirtyFlags is
            // 0x2, so this block is skipped and only the 0x62 block and textView93 are updated.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getText_billed_month()
                        viewModelTextBilledMonth = viewModel.getText_billed_month();
                    }
                    // Runs even when viewModel is null, so the observer on the previous model's
                    // LiveData is replaced or removed; registering under id 0 routes its changes
                    // to onChangeViewModelTextBilledMonth.
                    updateLiveDataRegistration(0, viewModelTextBilledMonth);
                    if (viewModelTextBilledMonth != null) {
                        viewModelTextBilledMonthGetValue = viewModelTextBilledMonth.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getText_amount()
                        viewModelTextAmount = viewModel.getText_amount();
                    }
                    updateLiveDataRegistration(1, viewModelTextAmount);
                    // read "$" + viewModel.getText_amount()
                    viewModelTextAmountGetValue = ("$") + (viewModelTextAmount != null ? viewModelTextAmount.getValue() : (String)null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getText_nis()
                        viewModelTextNis = viewModel.getText_nis();
                    }
                    updateLiveDataRegistration(2, viewModelTextNis);
                    if (viewModelTextNis != null) {
                        viewModelTextNisGetValue = viewModelTextNis.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getText_street()
                        viewModelTextStreet = viewModel.getText_street();
                    }
                    updateLiveDataRegistration(3, viewModelTextStreet);
                    if (viewModelTextStreet != null) {
                        viewModelTextStreetGetValue = viewModelTextStreet.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getText_address()
                        viewModelTextAddress = viewModel.getText_address();
                    }
                    updateLiveDataRegistration(4, viewModelTextAddress);
                    if (viewModelTextAddress != null) {
                        viewModelTextAddressGetValue = viewModelTextAddress.getValue();
                    }
            }
        }
        // Views are written only after all values are read, each under the same mask as its read
        // block, so a view is set exactly when its value was recomputed: textView89 shows nis, 93
        // amount, 94 address, 95 street, 97 billed month.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView89, viewModelTextNisGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView93, viewModelTextAmountGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView94, viewModelTextAddressGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView95, viewModelTextStreetGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView97, viewModelTextBilledMonthGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text_billed_month
        flag 1 (0x2L): viewModel.text_amount
        flag 2 (0x4L): viewModel.text_nis
        flag 3 (0x8L): viewModel.text_street
        flag 4 (0x10L): viewModel.text_address
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
