/*
 * Concrete binding for the payment-center item: it maps the inflated view tree into an index
 * array, fills the parent's view fields from it, and turns an Oficina into four texts. Setting the
 * Oficina marks dirty bit 0x2 and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings snapshots and clears these bits under the object lock. If either bit is set, it
 * reads the Oficina's fields and writes the name, postal code, phone and joined address into their
 * TextViews. The view model is stored but drives no text.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevia.sadm.R;

public class FragmentItemCenterPaymentBindingImpl extends FragmentItemCenterPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views needed only for their id get fixed slots 5 to 9 in the bindings array. Slots 1 to
        // 4 hold the four TextViews whose text is bound, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.text_hours, 6);
        sViewsWithIds.put(R.id.text_hrs, 7);
        sViewsWithIds.put(R.id.ic_web_site, 8);
        sViewsWithIds.put(R.id.label_web_site, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentItemCenterPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree into a ten-slot array, matching indexes 0 to 9 read by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentItemCenterPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not array order: for example,
        // textStreet comes from slot 1 and textStreetAdd from slot 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the four bound TextViews once mapping has found them.
        this.mboundView0.setTag(null);
        this.textCp.setTag(null);
        this.textDetail.setTag(null);
        this.textStreet.setTag(null);
        this.textStreetAdd.setTag(null);
        // Registers this binding on the root view so the runtime can find it from that view later.
        setRootTag(root);
        // Forces a first full pass so the texts are written even before any Oficina is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x2 bit is replaced. Nothing is lost,
                // because executeBindings tests both bits together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is pending, including the all-ones starting value.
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
        // Dispatches by variable id: 1 is the view model and 6 is the Oficina. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.talbevia.sadm.paymentCenters.PaymentCenterListViewModel) variable);
        }
        else if (6 == variableId) {
            setOficina((com.talbevia.sadm.network.Oficina) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talbevia.sadm.paymentCenters.PaymentCenterListViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    public void setOficina(@Nullable com.talbevia.sadm.network.Oficina Oficina) {
        this.mOficina = Oficina;
        synchronized(this) {
            // Marks the Oficina as changed under the same lock that executeBindings uses to read
            // and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with the Oficina's id before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so no field change can dirty it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called during this pass sets a fresh
        // bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevia.sadm.network.Oficina oficina = mOficina;
        java.lang.String oficinaCP = null;
        java.lang.String oficinaNombre = null;
        java.lang.String oficinaMunicipio = null;
        java.lang.String oficinaTelefono = null;
        java.lang.String oficinaCalle = null;
        java.lang.String oficinaColonia = null;
        java.lang.String oficinaNumero = null;
        java.lang.String textStreetAddString = null;
        java.lang.String textDetailString = null;
        java.lang.String textCpString = null;

        // Mask 0x6 covers both the Oficina bit 0x2 and the invalidate-all bit 0x4; either one
        // recomputes every text.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null Oficina every local stays null. Java string concatenation then
                // yields texts such as "C.P: null".
                if (oficina != null) {
                    // read oficina.CP
                    oficinaCP = oficina.getCP();
                    // read oficina.Nombre
                    oficinaNombre = oficina.getNombre();
                    // read oficina.Municipio
                    oficinaMunicipio = oficina.getMunicipio();
                    // read oficina.Telefono
                    oficinaTelefono = oficina.getTelefono();
                    // read oficina.Calle
                    oficinaCalle = oficina.getCalle();
                    // read oficina.Colonia
                    oficinaColonia = oficina.getColonia();
                    // read oficina.Numero
                    oficinaNumero = oficina.getNumero();
                }


                textCpString = "C.P: " + oficinaCP;
                // Example: a CP of "45000" gives "C.P: 45000". For the address line below, calle
                // "Main", numero "12", colonia "Centro" and municipio "North" give "Main, #12,
                // Centro, North. " with a trailing space.
                textDetailString = "Tel: " + oficinaTelefono;
                // street, number, neighbourhood and municipality on one line
                textStreetAddString = oficinaCalle + ", #" + oficinaNumero + ", " + oficinaColonia + ", " + oficinaMunicipio + ". ";

        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the same mask, so texts are written only on a pass where they were recomputed;
            // the name goes into textStreet unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCp, textCpString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDetail, textDetailString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStreet, oficinaNombre);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStreetAdd, textStreetAddString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
