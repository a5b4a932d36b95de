/*
 * Shows a blocking screen whose title and body come from values saved in SharedPreference under
 * the mnsj keys. Each onCreateView reads those values again, inflates the data-bound layout and
 * puts the title and body text into it.
 */
package com.talbevia.sadm.helpers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentBlokingBinding

class BlokingFragment : Fragment() {

    //VARIABLES
    private lateinit var binding: FragmentBlokingBinding
    private lateinit var sharedPreference: SharedPreference

    private var mnsjActive : Boolean = false
    private var mnsjType: Boolean = false
    private var mnsjTittle : String? = null
    private  var mnsjBody : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        sharedPreference = SharedPreference(activity)
        // Both flags default to false when no value is stored.
        mnsjActive = sharedPreference.getValueBoolean("mnsjActive",false)
        mnsjType = sharedPreference.getValueBoolean("mnsjType",false)
        mnsjTittle = sharedPreference.getValueString("mnsjTittle")
        mnsjBody = sharedPreference.getValueString("mnsjBody")

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_bloking,container,false)


        binding.TituloBlocking.text = mnsjTittle
        binding.MensajeBlocking.text = mnsjBody


        // Ties the binding to the view's lifecycle rather than the fragment's, so bound data stops
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner




        return binding.root
    }

}
