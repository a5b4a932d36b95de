/*
 * Supplies the concrete NIR binding and keeps inputNir's text in step with the view model's
 * text_nir LiveData. Setting the model, or a LiveData change, sets a dirty flag and requests a
 * rebind. executeBindings then reads viewModel.text_nir, registers it in observed slot 0 and
 * writes its value into inputNir. onFieldChange is the return path from that registration, turning
 * LiveData notifications into dirty flag 0x1.
 */
package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.BR;
import com.talbevia.sadm.R;

public class FragmentRegisterNirBindingImpl extends FragmentRegisterNirBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 (the root frameLayout) and slot 1 (inputNir) have no entry here; mapBindings
        // finds them by their binding tags, so this table starts at slot 2.
        sViewsWithIds.put(R.id.button_nir, 2);
        sViewsWithIds.put(R.id.button_save_nir, 3);
        sViewsWithIds.put(R.id.textView22, 4);
        sViewsWithIds.put(R.id.ic_nir_help, 5);
        sViewsWithIds.put(R.id.ic_scaner, 6);
        sViewsWithIds.put(R.id.imageView_recibo, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
    }

    public FragmentRegisterNirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the bound input and the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterNirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the text_nir LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that located these two views, now that mapping is done.
        this.frameLayout.setTag(null);
        this.inputNir.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-invalidation bit, and falls within the 0x7 mask that
                // executeBindings tests.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects setViewModel, and setViewModel notifies that same id; any other id returns
        // false.
        if (1 == variableId) {
            setViewModel((com.talbevia.sadm.balances.RegisterNirViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x2, notifies listeners of property 1, then requests a rebind, so inputNir is
     * refreshed from the new model on the next pass.
     */
    public void setViewModel(@Nullable com.talbevia.sadm.balances.RegisterNirViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextNir((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextNir(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextNir, int fieldId) {
        // Only a notification for BR._all marks text_nir dirty and returns true; any other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh flags and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextNirGetValue = null;
        com.talbevia.sadm.balances.RegisterNirViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextNir = null;

        // Any of the three flags causes the chain to be re-read. Example: after setViewModel,
        // dirtyFlags is 0x2, and 0x2 & 0x7 is non-zero, so text_nir is read and its value is set
        // into inputNir.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text_nir
                    viewModelTextNir = viewModel.getText_nir();
                }
                // Registering slot 0 on each pass replaces any LiveData observed before; with a
                // null model it passes null, which drops the old observer, and the text is then
                // set to null.
                updateLiveDataRegistration(0, viewModelTextNir);


                if (viewModelTextNir != null) {
                    // read viewModel.text_nir.getValue()
                    viewModelTextNirGetValue = viewModelTextNir.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputNir, viewModelTextNirGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text_nir
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
