/*
 * A dialog click listener, shared as one object, whose onClick takes no action.
 */
package com.talbevia.sadm.reports

import android.content.DialogInterface

object ShowAlerDialogRequireImagenListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
