package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_login in layout-sw720dp: the same views and ids as in layout/.
 */
public class FragmentLoginBindingSw720dpImpl extends FragmentLoginBindingImpl {

    public FragmentLoginBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
