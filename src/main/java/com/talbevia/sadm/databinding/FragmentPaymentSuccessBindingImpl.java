/*
 * Binds a payment-result screen to a PaymentSuccesViewModel. Five MutableLiveData<String> values
 * from the view model are observed and shown in five TextViews, each behind a fixed text prefix.
 * Changes are kept as bits in mDirtyFlags: one bit per LiveData (0x1 to 0x10), 0x20 for a new view
 * model and 0x40 for invalidateAll. setViewModel and onFieldChange set bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the object lock, re-reads only the
 * affected LiveData, re-registers observers on them and updates only the matching TextViews.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.R;

/**
 * FRAGMENTO RESULTADO APROBADO DE PAGO
 */
public class FragmentPaymentSuccessBindingImpl extends FragmentPaymentSuccessBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slots in the bindings array that mapBindings fills. Slots 6 to 11 are
     * found by id this way; slot 0 is the root and slots 1 to 5 are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageIcon, 6);
        sViewsWithIds.put(R.id.MensajeAviso, 7);
        sViewsWithIds.put(R.id.MensajeAvisoCorreo, 8);
        sViewsWithIds.put(R.id.Dudas, 9);
        sViewsWithIds.put(R.id.ReturnHome, 10);
        sViewsWithIds.put(R.id.email, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the 12 views of the inflated tree into an array, one slot per index used below, and
     * hands it to the private constructor.
     */
    public FragmentPaymentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, LiveData slots 0 to 4 as dispatched in
        // onFieldChange. Each cast fails with ClassCastException if its slot holds another view
        // type.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags these bound views carried in the layout; setRootTag then tags the root
        // with this binding.
        this.AutorizadoCode.setTag(null);
        this.EstatusPago.setTag(null);
        this.Monto.setTag(null);
        this.Nis.setTag(null);
        this.Referencia.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40, so the first
        // executeBindings refreshes every text.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x40 alone matches every mask in executeBindings (0x61, 0x62, 0x64,
     * 0x68, 0x70), so all five texts are recomputed. requestRebind is called outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is between a change and the next executeBindings.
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
     * Only id 8 is handled; any other id returns false and leaves the binding unchanged. A value
     * of the wrong type for id 8 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.talbevia.sadm.paymentCenters.PaymentSuccesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference and sets bit 0x20, which is part of every mask in executeBindings, then
     * notifies listeners of property 8 and schedules a rebind. A null view model is accepted; each
     * label then shows its prefix followed by null.
     */
    @Override
    public void setViewModel(@Nullable com.talbevia.sadm.paymentCenters.PaymentSuccesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
     * Referencia, 1 Estatus, 2 Nis, 3 Autorizado, 4 Monto. Returning true tells the base class a
     * rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextReferenciaPago((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextEstatusPago((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTextNispay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextAutorizadoId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTextMontopay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only bit 0x1, so the next executeBindings recomputes and writes only the Referencia
     * text.
     */
    private boolean onChangeViewModelTextReferenciaPago(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextReferenciaPago, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextEstatusPago(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextEstatusPago, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextNispay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextNispay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextAutorizadoId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextAutorizadoId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextMontopay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextMontopay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a change that arrives while views are being
     * updated sets a fresh bit. That change is then handled in the next pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextReferenciaPago = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextEstatusPago = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextMontopay = null;
        java.lang.String viewModelTextMontopayGetValue = null;
        java.lang.String viewModelTextMontopay1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextAutorizadoId = null;
        // Read once, so all texts in this pass come from the same view model even if setViewModel
        // runs meanwhile.
        com.talbevia.sadm.paymentCenters.PaymentSuccesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextNispay = null;
        java.lang.String viewModelTextAutorizadoIdGetValue = null;
        java.lang.String viewModelTextEstatusPagoGetValue = null;
        java.lang.String viewModelTextEstatusPago1 = null;
        java.lang.String viewModelTextAutorizadoId1 = null;
        java.lang.String viewModelTextNispayGetValue = null;
        java.lang.String viewModelTextReferenciaPago1 = null;
        java.lang.String viewModelTextNispay1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextReferenciaPago2 = null;

        // 0x7f covers all seven bits; with no bit set, nothing is read here.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1: a full invalidate, a new view model, or a change in the
            // Referencia LiveData. For example, a pass with only 0x8 set skips this block and also
            // the Referencia setText below.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textReferenciaPago
                    viewModelTextReferenciaPago2 = viewModel.getText_ReferenciaPago();
                }
                // Points observer slot 0 at the current LiveData and drops the previous one. With
                // a null view model the slot is cleared, so an old view model's data is no longer
                // observed.
                updateLiveDataRegistration(0, viewModelTextReferenciaPago2);


                // A null LiveData or a null value both leave the value null, and concatenation
                // then yields "Referencia: null". A value of 123 gives "Referencia: 123".
                if (viewModelTextReferenciaPago2 != null) {
                    // read viewModel.textReferenciaPago.getValue()
                    viewModelTextReferenciaPago1 = viewModelTextReferenciaPago2.getValue();
                }


                // read ("Referencia: ") + (viewModel.textReferenciaPago.getValue())
                viewModelTextReferenciaPago = ("Referencia: ") + (viewModelTextReferenciaPago1);
            }

            // 0x62 is invalidate, new view model, or an Estatus change (bit 0x2).
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textEstatusPago
                    viewModelTextEstatusPago = viewModel.getText_EstatusPago();
                }
                // Slot 1 here must match case 1 in onFieldChange, or Estatus changes would set the
                // wrong bit.
                updateLiveDataRegistration(1, viewModelTextEstatusPago);


                if (viewModelTextEstatusPago != null) {
                    // read viewModel.textEstatusPago.getValue()
                    viewModelTextEstatusPago1 = viewModelTextEstatusPago.getValue();
                }


                // read ("Estatus: ") + (viewModel.textEstatusPago.getValue())
                viewModelTextEstatusPagoGetValue = ("Estatus: ") + (viewModelTextEstatusPago1);
            }

            // 0x64 adds bit 0x4 for the Nis value.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textNispay
                    viewModelTextNispay = viewModel.getText_Nispay();
                }
                updateLiveDataRegistration(2, viewModelTextNispay);


                if (viewModelTextNispay != null) {
                    // read viewModel.textNispay.getValue()
                    viewModelTextNispay1 = viewModelTextNispay.getValue();
                }


                // read ("Nis: ") + (viewModel.textNispay.getValue())
                viewModelTextNispayGetValue = ("Nis: ") + (viewModelTextNispay1);
            }

            // 0x68 adds bit 0x8 for the authorization value.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textAutorizadoId
                    viewModelTextAutorizadoId = viewModel.getText_AutorizadoId();
                }
                updateLiveDataRegistration(3, viewModelTextAutorizadoId);


                if (viewModelTextAutorizadoId != null) {
                    // read viewModel.textAutorizadoId.getValue()
                    viewModelTextAutorizadoId1 = viewModelTextAutorizadoId.getValue();
                }


                // read ("Numero de Autorización : ") + (viewModel.textAutorizadoId.getValue())
                viewModelTextAutorizadoIdGetValue = ("Numero de Autorización : ") + (viewModelTextAutorizadoId1);
            }

            // 0x70 adds bit 0x10. The amount is shown after "Monto: $" exactly as stored, with no
            // number formatting here.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textMontopay
                    viewModelTextMontopay = viewModel.getText_montopay();
                }
                updateLiveDataRegistration(4, viewModelTextMontopay);


                if (viewModelTextMontopay != null) {
                    // read viewModel.textMontopay.getValue()
                    viewModelTextMontopay1 = viewModelTextMontopay.getValue();
                }


                // read ("Monto: $") + (viewModel.textMontopay.getValue())
                viewModelTextMontopayGetValue = ("Monto: $") + (viewModelTextMontopay1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Each write repeats the mask of its read block, so a view is only set when its text
            // was computed in this same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.AutorizadoCode, viewModelTextAutorizadoIdGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.EstatusPago, viewModelTextEstatusPagoGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Monto, viewModelTextMontopayGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Nis, viewModelTextNispayGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Referencia, viewModelTextReferenciaPago);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
