package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_login in layout-sw320dp: the same views and ids as in layout/.
 */
public class FragmentLoginBindingSw320dpImpl extends FragmentLoginBindingImpl {

    public FragmentLoginBindingSw320dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
