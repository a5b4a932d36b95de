/*
 * Shows a connection-error screen: on view creation it locks the host activity to portrait, hides
 * the support action bar and inflates the error layout through data binding, then hides the bar
 * again on each resume.
 */
package com.example.sadm.accounts

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentErrorConnectionBinding
import com.talbevia.sadm.helpers.Utils

/**
 * A simple [Fragment] subclass.
 */
class ErrorConnectionFragment : Fragment() {

    val Offline:Utils = Utils();
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        (activity as AppCompatActivity?)?.getSupportActionBar()!!.hide();

        // The final false leaves attaching to the container to the fragment manager, which adds
        // the returned root itself.
        val binding : FragmentErrorConnectionBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_error_connection,container,false);
        return binding.root
    }

    /**
     * Hiding here as well as in onCreateView keeps the bar hidden when the fragment resumes
     * without recreating its view.
     */
    override fun onResume() {
        super.onResume();
        (requireActivity() as AppCompatActivity).supportActionBar?.hide();
    }


}
