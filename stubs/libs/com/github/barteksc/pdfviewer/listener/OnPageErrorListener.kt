// Stand-in for android-pdf-viewer (see PDFView.kt): told when the document cannot be shown.
package com.github.barteksc.pdfviewer.listener

interface OnPageErrorListener {
    fun onPageError(page: Int, t: Throwable?)
}
