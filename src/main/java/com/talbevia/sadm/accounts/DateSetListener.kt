/*
 * Copies the date picked in the dialog into the owner fragment's calendar, then asks the fragment
 * to refresh its date display.
 */
package com.talbevia.sadm.accounts

import android.app.DatePickerDialog
import android.widget.DatePicker

import java.util.Calendar

class DateSetListener(val owner: PickDateClickListener): DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        view: DatePicker, year: Int, monthOfYear: Int,
        dayOfMonth: Int
    ) {
        owner.fragment.cal.set(Calendar.YEAR, year)
        // The picker's month is zero-based, which matches what Calendar.MONTH expects, so no
        // offset is applied.
        owner.fragment.cal.set(Calendar.MONTH, monthOfYear)
        owner.fragment.cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        owner.fragment.updateDateInView()
    }
}
