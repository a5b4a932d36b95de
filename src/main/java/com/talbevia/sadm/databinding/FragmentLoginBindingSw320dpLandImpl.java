package com.talbevia.sadm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_login in layout-sw320dp-land: the same views and ids as in layout/.
 */
public class FragmentLoginBindingSw320dpLandImpl extends FragmentLoginBindingImpl {

    public FragmentLoginBindingSw320dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
