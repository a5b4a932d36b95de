package com.talbevia.sadm.accounts

import android.app.DatePickerDialog
import android.view.View

import com.talbevia.sadm.MainActivity

import java.util.Calendar

/**
 * Listens for taps on the date field and opens a date picker preset to the
 * fragment's current calendar date.
 */
class PickDateClickListener(val fragment: MyDataFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val date = DateSetListener(this)
        // Throws if the fragment's context is null or not a MainActivity; the dialog opens on the
        // calendar's current year, month and day.
        DatePickerDialog(fragment.context as MainActivity, date, fragment.cal
            .get(Calendar.YEAR), fragment.cal.get(Calendar.MONTH),
            fragment.cal.get(Calendar.DAY_OF_MONTH)).show() }
}
