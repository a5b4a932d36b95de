/*
 * Binds a personal-data form, held in a ScrollView, to a MyDataViewModel. Nine LiveData strings
 * fill text fields, and one integer LiveData both drives and receives the selected position of the
 * state spinner. Setting the view model, or a change in one of its observed LiveData, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes those bits, re-reads only the
 * affected LiveData, re-registers observers on them and pushes the values into the views. The
 * spinner is the only two-way field: its selection listener writes the position back into the view
 * model, which in turn marks bit 0x80 for the next pass.
 */
package com.talbevia.sadm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talbevia.sadm.BR;
import com.talbevia.sadm.R;

/**
 * Each view-model bit from 0x1 to 0x200 drives exactly one view. Bits 0x400 (view model replaced)
 * and 0x800 (full invalidation) are folded into every per-field mask, so either one forces all
 * fields to refresh.
 */
public class FragmentMyDataBindingImpl extends FragmentMyDataBinding  {

    /**
     * Null because no other binding layouts are included, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Read by mapBindings in the public constructor and filled once in the static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views without a binding expression to their slots 11 to 63 in the
        // bindings array. Slots 0 to 10 are taken by the root and by the views that carry
        // expressions. Each slot number must agree with the cast applied to bindings[n] in the
        // private constructor, or inflating the layout fails with a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.alertValidLastNameP, 12);
        sViewsWithIds.put(R.id.alertValidColony, 13);
        sViewsWithIds.put(R.id.alertValidName, 14);
        sViewsWithIds.put(R.id.alertValidPostalCode, 15);
        sViewsWithIds.put(R.id.alertValidBornDate, 16);
        sViewsWithIds.put(R.id.alertValidGener, 17);
        sViewsWithIds.put(R.id.alertValidLastNameM, 18);
        sViewsWithIds.put(R.id.alertValidNumI, 19);
        sViewsWithIds.put(R.id.alertValidAddress, 20);
        sViewsWithIds.put(R.id.alertValidPhone, 21);
        sViewsWithIds.put(R.id.alertValidCity, 22);
        sViewsWithIds.put(R.id.textView65, 23);
        sViewsWithIds.put(R.id.textView67, 24);
        sViewsWithIds.put(R.id.textView64, 25);
        sViewsWithIds.put(R.id.button_next, 26);
        sViewsWithIds.put(R.id.textView52, 27);
        sViewsWithIds.put(R.id.textView53, 28);
        sViewsWithIds.put(R.id.textView54, 29);
        sViewsWithIds.put(R.id.textView55, 30);
        sViewsWithIds.put(R.id.textView56, 31);
        sViewsWithIds.put(R.id.textView57, 32);
        sViewsWithIds.put(R.id.textView58, 33);
        sViewsWithIds.put(R.id.textView59, 34);
        sViewsWithIds.put(R.id.textView60, 35);
        sViewsWithIds.put(R.id.textView61, 36);
        sViewsWithIds.put(R.id.textView24, 37);
        sViewsWithIds.put(R.id.textView21, 38);
        sViewsWithIds.put(R.id.alertValidEmail, 39);
        sViewsWithIds.put(R.id.alertValidStre, 40);
        sViewsWithIds.put(R.id.textView27, 41);
        sViewsWithIds.put(R.id.textView29, 42);
        sViewsWithIds.put(R.id.textView39, 43);
        sViewsWithIds.put(R.id.textView37, 44);
        sViewsWithIds.put(R.id.textView40, 45);
        sViewsWithIds.put(R.id.textView41, 46);
        sViewsWithIds.put(R.id.textView47, 47);
        sViewsWithIds.put(R.id.textView48, 48);
        sViewsWithIds.put(R.id.textView49, 49);
        sViewsWithIds.put(R.id.textView211, 50);
        sViewsWithIds.put(R.id.textView2, 51);
        sViewsWithIds.put(R.id.textView50, 52);
        sViewsWithIds.put(R.id.textView51, 53);
        sViewsWithIds.put(R.id.btn_gener_h, 54);
        sViewsWithIds.put(R.id.input_city, 55);
        sViewsWithIds.put(R.id.input_col, 56);
        sViewsWithIds.put(R.id.input_address, 57);
        sViewsWithIds.put(R.id.textView20, 58);
        sViewsWithIds.put(R.id.btn_gener_m, 59);
        sViewsWithIds.put(R.id.imageView5, 60);
        sViewsWithIds.put(R.id.imagead, 61);
        sViewsWithIds.put(R.id.imageView6, 62);
        sViewsWithIds.put(R.id.imageView22, 63);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputStateandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        // Runs when the spinner's selected position changes, through the listener attached in
        // executeBindings under bit 0x800. The position is boxed and stored in itemPosition_state.
        // If the view model or that LiveData is null, the selection is simply not recorded.
        // setValue must run on the main thread, which holds because AdapterView selection
        // callbacks are delivered there.
        @Override
        public void onChange() {
            // Writes the spinner's selected position back into viewModel.getItemPosition_state()
            int callbackArg_0 = inputState.getSelectedItemPosition();
            // localize variables for thread safety
            com.talbevia.sadm.accounts.MyDataViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getItemPosition_state()
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelItemPositionState = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Fetched again on every change rather than cached, so a view model set since the
                // last rebind still receives the write.
                viewModelItemPositionState = viewModel.getItemPosition_state();

                boolean viewModelItemPositionStateJavaLangObjectNull = false;
                viewModelItemPositionStateJavaLangObjectNull = (viewModelItemPositionState) != (null);
                // This LiveData is observed by the binding under slot 7, so the setValue below
                // leads to onFieldChange setting bit 0x80. The next executeBindings then pushes
                // the same position back to the spinner.
                if (viewModelItemPositionStateJavaLangObjectNull) {




                    // viewModel.getItemPosition_state()
                    viewModelItemPositionState.setValue(((java.lang.Integer) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Receives the views located by mapBindings, indexed by slot. The constant 10 passed to super
     * is the number of observable local fields, matching ids 0 to 9 used by
     * updateLiveDataRegistration and onFieldChange.
     */
    private FragmentMyDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each bindings[n] must sit where the matching field of the
        // parent constructor expects it. A slot moved to the wrong position binds the wrong view
        // or fails its cast.
        super(bindingComponent, root, 10
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[40]
                , (android.widget.Button) bindings[54]
                , (android.widget.Button) bindings[59]
                , (android.widget.Button) bindings[26]
                , (android.widget.ImageView) bindings[63]
                , (android.widget.ImageView) bindings[60]
                , (android.widget.ImageView) bindings[62]
                , (android.widget.ImageView) bindings[61]
                , (pl.utkala.searchablespinner.SearchableSpinner) bindings[57]
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[8]
                , (pl.utkala.searchablespinner.SearchableSpinner) bindings[55]
                , (pl.utkala.searchablespinner.SearchableSpinner) bindings[56]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[5]
                , (android.widget.Spinner) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                );
        // Slots 1 to 10 are the views with binding expressions, which mapBindings finds through
        // their layout tags. The tags are needed only for that lookup, so they are cleared here.
        this.inputBorndate.setTag(null);
        this.inputCel.setTag(null);
        this.inputEmail.setTag(null);
        this.inputLastnameM.setTag(null);
        this.inputLastnameP.setTag(null);
        this.inputName.setTag(null);
        this.inputNumE.setTag(null);
        this.inputNumI.setTag(null);
        this.inputPostalCode.setTag(null);
        this.inputState.setTag(null);
        // Slot 0 is the root ScrollView. It is kept as a field but receives no bound value.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass, which fills every field and attaches the spinner listener.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mapBindings walks root and fills a 64-slot array (slots 0 to 63), using sViewsWithIds for
     * the untagged views. It hands that array to the private constructor.
     */
    public FragmentMyDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Assigns bit 0x800 rather than ORing it, which also replaces the all-ones starting value of
     * mDirtyFlags when called from the constructor. That one bit is enough because every field
     * mask in executeBindings contains it. A single pass therefore refreshes all ten fields and
     * reattaches the spinner listener. requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock its writers use. Any set bit means executeBindings
     * still has work, including one left by onFieldChange before a rebind has run. There are no
     * included bindings, so nothing else is checked.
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
     * Only variable id 1 is accepted, the same id setViewModel passes to notifyPropertyChanged.
     * Any other id returns false without touching the binding. A value of the wrong type for id 1
     * fails the cast with a ClassCastException, while null is passed through and clears the view
     * model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.talbevia.sadm.accounts.MyDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new view model, which may be null, and sets bit 0x400. Every field mask contains
     * that bit, so the next pass re-reads all ten LiveData from the new object. Because
     * registration is updated even for null values, observers on the previous view model's
     * LiveData are dropped. With a null view model, every text becomes null and the spinner goes
     * to position 0.
     */
    @Override
    public void setViewModel(@Nullable com.talbevia.sadm.accounts.MyDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Property 1 is announced only after mViewModel has been written above, so listeners
        // already see the new object.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered LiveData reports a change. localFieldId is the id
     * given to updateLiveDataRegistration in executeBindings, so case n must handle the LiveData
     * registered as n. A true return means a rebind is needed, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCelPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLastNameP((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNombre((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNumE((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNumI((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBorndate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelItemPositionState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelLastNameM((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPostalCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is what a LiveData observer reports, sets bit
     * 0x1. executeBindings then refreshes inputCel alone. Any other field id is ignored and
     * returns false.
     */
    private boolean onChangeViewModelCelPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelCelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which refreshes inputLastnameP.
     */
    private boolean onChangeViewModelLastNameP(androidx.lifecycle.LiveData<java.lang.String> ViewModelLastNameP, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, which refreshes inputName.
     */
    private boolean onChangeViewModelNombre(androidx.lifecycle.LiveData<java.lang.String> ViewModelNombre, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8, which refreshes inputEmail.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x10, which refreshes inputNumE.
     */
    private boolean onChangeViewModelNumE(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNumE, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x20, which refreshes inputNumI.
     */
    private boolean onChangeViewModelNumI(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNumI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x40, which refreshes inputBorndate.
     */
    private boolean onChangeViewModelBorndate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBorndate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the spinner position and is also set after the spinner's own write through
     * the inverse listener.
     */
    private boolean onChangeViewModelItemPositionState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemPositionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x100, which refreshes inputLastnameM.
     */
    private boolean onChangeViewModelLastNameM(androidx.lifecycle.LiveData<java.lang.String> ViewModelLastNameM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x200, which refreshes inputPostalCode.
     */
    private boolean onChangeViewModelPostalCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostalCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. Each field is handled in two stages: all LiveData reads and
     * registrations first, then all view writes. Both stages are guarded by the same per-field
     * mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCelPhoneGetValue = null;
        java.lang.String viewModelNombreGetValue = null;
        java.lang.String viewModelNumEGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLastNameP = null;
        com.talbevia.sadm.accounts.MyDataViewModel viewModel = mViewModel;
        java.lang.String viewModelLastNamePGetValue = null;
        java.lang.String viewModelLastNameMGetValue = null;
        int viewModelItemPositionStateGetValueInputStateAndroidSe = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNombre = null;
        java.lang.String viewModelPostalCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.Integer viewModelItemPositionStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLastNameM = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBorndate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumE = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostalCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumI = null;
        java.lang.String viewModelBorndateGetValue = null;
        java.lang.String viewModelNumIGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelItemPositionState = null;

        // 0xfff covers bits 0 to 11. If none is set, the read stage is skipped, and so is every
        // write guard below.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 is 0x800 | 0x400 | 0x1, so the celPhone block runs after invalidateAll,
            // after a new view model, or when celPhone itself changed. For example, a change only
            // to lastNameM sets 0x100. Since 0x100 & 0xc01 is 0, celPhone is neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.celPhone
                        viewModelCelPhone = viewModel.getCelPhone();
                    }
                    // Registration runs even when viewModelCelPhone is null, which removes an
                    // observer left on an earlier LiveData. Slot 0 here must match case 0 in
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelCelPhone);


                    if (viewModelCelPhone != null) {
                        // read viewModel.celPhone.getValue()
                        viewModelCelPhoneGetValue = viewModelCelPhone.getValue();
                    }
            }
            // Same read-and-register steps for lastNameP with bit 0x2 and slot 1. The blocks that
            // follow repeat them for slots 2 to 9.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameP
                        viewModelLastNameP = viewModel.getLastNameP();
                    }
                    updateLiveDataRegistration(1, viewModelLastNameP);


                    if (viewModelLastNameP != null) {
                        // read viewModel.lastNameP.getValue()
                        viewModelLastNamePGetValue = viewModelLastNameP.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nombre
                        viewModelNombre = viewModel.getNombre();
                    }
                    updateLiveDataRegistration(2, viewModelNombre);


                    if (viewModelNombre != null) {
                        // read viewModel.nombre.getValue()
                        viewModelNombreGetValue = viewModelNombre.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numE
                        viewModelNumE = viewModel.getNumE();
                    }
                    updateLiveDataRegistration(4, viewModelNumE);


                    if (viewModelNumE != null) {
                        // read viewModel.numE.getValue()
                        viewModelNumEGetValue = viewModelNumE.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numI
                        viewModelNumI = viewModel.getNumI();
                    }
                    updateLiveDataRegistration(5, viewModelNumI);


                    if (viewModelNumI != null) {
                        // read viewModel.numI.getValue()
                        viewModelNumIGetValue = viewModelNumI.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.borndate
                        viewModelBorndate = viewModel.getBorndate();
                    }
                    updateLiveDataRegistration(6, viewModelBorndate);


                    if (viewModelBorndate != null) {
                        // read viewModel.borndate.getValue()
                        viewModelBorndateGetValue = viewModelBorndate.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0, whether the null comes from a missing view
            // model, LiveData or value. The spinner then selects position 0 instead of the
            // unboxing failing.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemPosition_state
                        viewModelItemPositionState = viewModel.getItemPosition_state();
                    }
                    updateLiveDataRegistration(7, viewModelItemPositionState);


                    if (viewModelItemPositionState != null) {
                        // read viewModel.itemPosition_state.getValue()
                        viewModelItemPositionStateGetValue = viewModelItemPositionState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemPosition_state.getValue())
                    viewModelItemPositionStateGetValueInputStateAndroidSe = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemPositionStateGetValue);
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the lastNameM bit. Likewise, 0xe00 below adds 0x200
            // for postal_code.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameM
                        viewModelLastNameM = viewModel.getLastNameM();
                    }
                    updateLiveDataRegistration(8, viewModelLastNameM);


                    if (viewModelLastNameM != null) {
                        // read viewModel.lastNameM.getValue()
                        viewModelLastNameMGetValue = viewModelLastNameM.getValue();
                    }
            }
            // Slot 9 is the last observed field and matches the count of 10 passed to the parent
            // constructor.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postal_code
                        viewModelPostalCode = viewModel.getPostal_code();
                    }
                    updateLiveDataRegistration(9, viewModelPostalCode);


                    if (viewModelPostalCode != null) {
                        // read viewModel.postal_code.getValue()
                        viewModelPostalCodeGetValue = viewModelPostalCode.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc40L) != 0) {

            // The text fields are one-way: this binding does not write the user's edits back to
            // the view model. A null value, for example from a null view model, is handed to the
            // adapter as the field's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputBorndate, viewModelBorndateGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCel, viewModelCelPhoneGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLastnameM, viewModelLastNameMGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLastnameP, viewModelLastNamePGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputName, viewModelNombreGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputNumE, viewModelNumEGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputNumI, viewModelNumIGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPostalCode, viewModelPostalCodeGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Pushes the stored position, or 0 when unset, to the spinner. When bit 0x80 came from
            // the spinner's own write, this is the position it already shows.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.inputState, viewModelItemPositionStateGetValueInputStateAndroidSe);
        }
        // Bit 0x800 is set only by invalidateAll. The inverse listener is therefore attached on
        // the first pass and after each full invalidation, not on every field change.
        if ((dirtyFlags & 0x800L) != 0) {

            // Both the OnItemSelected and OnNothingSelected handlers are null. The installed
            // listener is there to call inputStateandroidSelectedItemPositionAttrChanged when the
            // selection changes.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.inputState, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, inputStateandroidSelectedItemPositionAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.celPhone
        flag 1 (0x2L): viewModel.lastNameP
        flag 2 (0x4L): viewModel.nombre
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.numE
        flag 5 (0x20L): viewModel.numI
        flag 6 (0x40L): viewModel.borndate
        flag 7 (0x80L): viewModel.itemPosition_state
        flag 8 (0x100L): viewModel.lastNameM
        flag 9 (0x200L): viewModel.postal_code
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
