/*
 * Binds a balance-detail view model to five text views inside a scrolling layout, tracking pending
 * work in a bit mask. setViewModel and the LiveData callbacks routed through onFieldChange only
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears the
 * mask, re-reads only the LiveData whose bits are set, re-registers observers on them and pushes
 * their string values into the matching text views. Bits 0 to 4 stand for the five LiveData slots,
 * bit 5 for the view model and bit 6 for a full invalidation, so the last two refresh every text
 * view. Every method that touches the mask does so under a lock on this object.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevia.sadm.R;

public class FragmentBalanceDetailBindingImpl extends FragmentBalanceDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id that has no binding expression to its slot in the array
        // returned by mapBindings; slots 6 to 34 listed here are the indexes the private
        // constructor casts out of that array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.button_againB, 7);
        sViewsWithIds.put(R.id.view4, 8);
        sViewsWithIds.put(R.id.view_services, 9);
        sViewsWithIds.put(R.id.view5, 10);
        sViewsWithIds.put(R.id.textView35, 11);
        sViewsWithIds.put(R.id.textView38, 12);
        sViewsWithIds.put(R.id.textView36, 13);
        sViewsWithIds.put(R.id.text, 14);
        sViewsWithIds.put(R.id.textView_error, 15);
        sViewsWithIds.put(R.id.img_tuberia, 16);
        sViewsWithIds.put(R.id.textView_error2, 17);
        sViewsWithIds.put(R.id.view_error, 18);
        sViewsWithIds.put(R.id.text7, 19);
        sViewsWithIds.put(R.id.carta_no_adeudo, 20);
        sViewsWithIds.put(R.id.text5, 21);
        sViewsWithIds.put(R.id.cardView2, 22);
        sViewsWithIds.put(R.id.cardView3, 23);
        sViewsWithIds.put(R.id.view_errorGrafic, 24);
        sViewsWithIds.put(R.id.textView_errorGrafic, 25);
        sViewsWithIds.put(R.id.cardView, 26);
        sViewsWithIds.put(R.id.barChart, 27);
        sViewsWithIds.put(R.id.button_pay, 28);
        sViewsWithIds.put(R.id.layout_items, 29);
        sViewsWithIds.put(R.id.select_adeudo, 30);
        sViewsWithIds.put(R.id.imageView6, 31);
        sViewsWithIds.put(R.id.button_previous_period, 32);
        sViewsWithIds.put(R.id.button_next_period, 33);
        sViewsWithIds.put(R.id.btn_generate, 34);
    }
    /**
     * Root of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.ScrollView scrollView;

    /**
     * Pending-work mask laid out as in the flag mapping at the end of the class; it starts with
     * every bit set, and the constructor's invalidateAll then narrows it to bit 6.
     */
    private long mDirtyFlags = -1L;

    public FragmentBalanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 passed to mapBindings is the array size: slot 0 for the root, 1 to 5 for the five
        // bound text views, and 6 to 34 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentBalanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, one per LiveData handled in
        // onFieldChange; the view arguments follow the superclass constructor's parameter order,
        // so each index must match the slot that view was given.
        super(bindingComponent, root, 5
            , (com.github.mikephil.charting.charts.BarChart) bindings[27]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.Button) bindings[28]
            , (android.widget.ImageButton) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[9]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tags on the root and the five bound text views, which mapBindings reads to
        // locate them; after this the views carry no layout tag.
        this.scrollView.setTag(null);
        this.textAddress.setTag(null);
        this.textAmount.setTag(null);
        this.textDueDate.setTag(null);
        this.textNis.setTag(null);
        this.textPendingPayment.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view, then
        // invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the mask rather than ORing into it: bit 6 alone is enough because every mask
        // tested in executeBindings includes 0x40.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains from a change not yet applied; executeBindings resets the
        // mask to 0, so after a bind this returns false until the next change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the view model; any other id changes nothing and returns false,
     * and a value of another type for id 1 fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: viewModel variable id
        if (1 == variableId) {
            setViewModel((com.talbevia.sadm.balances.BalanceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talbevia.sadm.balances.BalanceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 makes executeBindings re-read all five LiveData from the new model, since
            // every per-field mask includes 0x20.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that variable 1 changed, before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Receives change reports from LiveData registered through updateLiveDataRegistration;
     * localFieldId is the slot number used at registration, 0 to 4, and any other slot returns
     * false. The result says whether the change marked anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextNis((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTextPendingPayment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTextDueDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty, here bit 0x1; any other field id is ignored and returns
     * false. The four handlers below repeat this for bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelTextAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextNis(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextNis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextPendingPayment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextPendingPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextDueDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes selectively: if only the amount LiveData changed the mask is 0x1, so
     * only the 0x61 blocks run and the other four views are left alone; after setViewModel the
     * mask holds 0x20, which matches every block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the mask under the lock means a change arriving while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextAmountGetValue = null;
        // Read once into a local so every block in this pass works from the same model.
        com.talbevia.sadm.balances.BalanceDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelTextNisGetValue = null;
        java.lang.String viewModelTextPendingPaymentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextNis = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextDueDate = null;
        java.lang.String viewModelTextDueDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextPendingPayment = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextAddress = null;
        java.lang.String viewModelTextAddressGetValue = null;

        // 0x7f covers all seven bits; an empty mask skips every read and leaves the String locals
        // null.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textAmount
                        viewModelTextAmount = viewModel.getText_amount();
                    }
                    // Registration runs even when the model or its LiveData is null, so slot 0
                    // follows whichever LiveData the current model exposes; with a null model the
                    // value stays null and the amount view is given null text.
                    updateLiveDataRegistration(0, viewModelTextAmount);


                    if (viewModelTextAmount != null) {
                        // read viewModel.textAmount.getValue()
                        viewModelTextAmountGetValue = viewModelTextAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textNis
                        viewModelTextNis = viewModel.getText_nis();
                    }
                    updateLiveDataRegistration(1, viewModelTextNis);


                    if (viewModelTextNis != null) {
                        // read viewModel.textNis.getValue()
                        viewModelTextNisGetValue = viewModelTextNis.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textPendingPayment
                        viewModelTextPendingPayment = viewModel.getText_pending_payment();
                    }
                    updateLiveDataRegistration(2, viewModelTextPendingPayment);


                    if (viewModelTextPendingPayment != null) {
                        // read viewModel.textPendingPayment.getValue()
                        viewModelTextPendingPaymentGetValue = viewModelTextPendingPayment.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textAddress
                        viewModelTextAddress = viewModel.getText_address();
                    }
                    updateLiveDataRegistration(3, viewModelTextAddress);


                    if (viewModelTextAddress != null) {
                        // read viewModel.textAddress.getValue()
                        viewModelTextAddressGetValue = viewModelTextAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textDueDate
                        viewModelTextDueDate = viewModel.getText_due_date();
                    }
                    updateLiveDataRegistration(4, viewModelTextDueDate);


                    if (viewModelTextDueDate != null) {
                        // read viewModel.textDueDate.getValue()
                        viewModelTextDueDateGetValue = viewModelTextDueDate.getValue();
                    }
            }
        }
        // The setText calls test the same masks as the read blocks above, so a view is written
        // only in a pass where its value was just read.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, viewModelTextAddressGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAmount, viewModelTextAmountGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDueDate, viewModelTextDueDateGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNis, viewModelTextNisGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPendingPayment, viewModelTextPendingPaymentGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.textAmount
        flag 1 (0x2L): viewModel.textNis
        flag 2 (0x4L): viewModel.textPendingPayment
        flag 3 (0x8L): viewModel.textAddress
        flag 4 (0x10L): viewModel.textDueDate
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
