// Stand-in for the text and selection helpers of the vvalidator library, which no registry here
// serves: the two extension functions the app calls, doing their work with the platform listeners.
package com.afollestad.vvalidator.util

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner

/** Calls [onChanged] with the field's text, trimmed, each time it changes. */
fun EditText.onTextChanged(onChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onChanged(s.toString().trim())
        }
        override fun afterTextChanged(s: Editable?) {}
    })
}

/** Calls [onSelected] with the position of each item the spinner selects. */
fun Spinner.onItemSelected(onSelected: (Int) -> Unit) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            onSelected(position)
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
