package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_login in layout-land: the same views and ids as in layout/.
 */
public class FragmentLoginBindingLandImpl extends FragmentLoginBindingImpl {

    public FragmentLoginBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
