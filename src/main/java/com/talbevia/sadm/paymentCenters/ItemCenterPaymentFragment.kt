/*
 * Inflates the fragment_item_center_payment layout through data binding and returns its root as
 * the fragment's view, without setting any binding variables.
 */
package com.talbevia.sadm.paymentCenters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentItemCenterPaymentBinding

class ItemCenterPaymentFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding: FragmentItemCenterPaymentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_item_center_payment, container, false
        )
        return binding.root
    }
}
