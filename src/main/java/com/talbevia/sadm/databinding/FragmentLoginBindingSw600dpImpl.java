package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_login in layout-sw600dp: the same views and ids as in layout/.
 */
public class FragmentLoginBindingSw600dpImpl extends FragmentLoginBindingImpl {

    public FragmentLoginBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
