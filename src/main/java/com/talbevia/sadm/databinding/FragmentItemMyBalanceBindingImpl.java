/*
 * Concrete binding for the balance item, where the text of labelNir is the only binding
 * expression. setAmount stores the Balances, sets dirty bit 0x2, notifies listeners and requests a
 * rebind; invalidateAll sets bit 0x4. executeBindings takes and clears the bits under the object
 * lock. When either bit is set, it writes the amount's Nir into labelNir, or null when there is no
 * amount. All other views are only located by id and exposed through the parent's fields.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevia.sadm.R;

public class FragmentItemMyBalanceBindingImpl extends FragmentItemMyBalanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve id-only views take fixed slots 2 to 13. Slot 1 is left for labelNir, the bound
        // view, and slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_pay, 2);
        sViewsWithIds.put(R.id.view6, 3);
        sViewsWithIds.put(R.id.check_balance, 4);
        sViewsWithIds.put(R.id.label_amount, 5);
        sViewsWithIds.put(R.id.textAmount2, 6);
        sViewsWithIds.put(R.id.text_street_label, 7);
        sViewsWithIds.put(R.id.text_street, 8);
        sViewsWithIds.put(R.id.text_detail_label, 9);
        sViewsWithIds.put(R.id.text_detail, 10);
        sViewsWithIds.put(R.id.text_expiration_date, 11);
        sViewsWithIds.put(R.id.text_expiration_date2, 12);
        sViewsWithIds.put(R.id.text_detail_balance, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentItemMyBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The fourteen-slot array covers indexes 0 to 13 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentItemMyBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot indexes are not sequential:
        // labelNir is slot 1 and buttonPay is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            );
        // Clears the tags on labelNir and the root after mapping has used them.
        this.labelNir.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs a first full pass, so labelNir is set even if setAmount is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. A pending 0x2 bit is still covered, because
                // executeBindings tests 0x2 and 0x4 together.
                mDirtyFlags = 0x4L;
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
        // Id 1 goes to the view model and id 3 to the amount, and unknown ids return false. The
        // casts throw ClassCastException for a value of another type.
        if (1 == variableId) {
            setViewModel((com.talbevia.sadm.balances.MyBalanceViewModel) variable);
        }
        else if (3 == variableId) {
            setAmount((com.talbevia.sadm.network.Balances) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talbevia.sadm.balances.MyBalanceViewModel ViewModel) {
        // Stored only; no dirty bit or rebind follows.
        this.mViewModel = ViewModel;
    }

    public void setAmount(@Nullable com.talbevia.sadm.network.Balances Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            // Sets the amount bit under the lock that executeBindings uses to read and clear it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed field by field, so a field change never dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock. A setter running during this pass sets a
        // new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevia.sadm.network.Balances amount = mAmount;
        java.lang.String amountNir = null;

        // 0x6 combines the amount bit 0x2 and the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                if (amount != null) {
                    // read amount.Nir
                    amountNir = amount.getNir();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a Balances whose Nir is "A-17" shows A-17 in labelNir, while a null amount
            // passes null to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelNir, amountNir);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
