/*
 * Adapts a lambda taking the clicked View into a View.OnClickListener, passing each click straight
 * through.
 */
package com.talbevia.sadm.invoices

import android.view.View

class FunctionClickListener(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        function.invoke(view)
    }
}
