// Stand-in for android-pdf-viewer (see PDFView.kt): the page scroll handle, which the stand-in
// view takes and does not show.
package com.github.barteksc.pdfviewer.scroll

import android.content.Context

class DefaultScrollHandle(context: Context)
