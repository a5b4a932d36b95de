// Stand-in for android-pdf-viewer: the library's renderer needs native pdfium, which can't run
// here. This plain view takes the file, checks that it is a PDF, counts its pages and shows a
// blank page; a file that is missing or no PDF goes to the page-error listener.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import java.io.File
import java.io.IOException

class PDFView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /** Pages of the loaded document; 0 while none is loaded. */
    var pageCount = 0
        private set
    var zoom = 1f
        private set

    fun fromFile(file: File) = Configurator(file)

    fun zoomWithAnimation(scale: Float) {
        zoom = scale
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageCount == 0) return
        canvas.save()
        canvas.scale(zoom, zoom, width / 2f, height / 2f)
        canvas.drawColor(Color.WHITE)
        canvas.restore()
    }

    /** The viewing options; the stand-in shows one blank page, so the paging options change nothing. */
    inner class Configurator internal constructor(private val file: File) {
        private var defaultPage = 0
        private var onPageError: OnPageErrorListener? = null

        fun password(password: String?) = this
        fun defaultPage(page: Int) = apply { defaultPage = page }
        fun enableSwipe(enable: Boolean) = this
        fun swipeHorizontal(horizontal: Boolean) = this
        fun enableDoubletap(enable: Boolean) = this
        fun pageSnap(snap: Boolean) = this
        fun autoSpacing(autoSpacing: Boolean) = this
        fun pageFling(fling: Boolean) = this
        fun scrollHandle(handle: DefaultScrollHandle?) = this
        fun onPageError(listener: OnPageErrorListener?) = apply { onPageError = listener }

        fun load() {
            pageCount = 0
            try {
                val text = file.readBytes().toString(Charsets.ISO_8859_1)
                if (!text.startsWith("%PDF")) throw IOException("$file is not a PDF")
                pageCount = Regex("/Type\\s*/Page\\b").findAll(text).count().coerceAtLeast(1)
            } catch (e: IOException) {
                onPageError?.onPageError(defaultPage, e)
            }
            invalidate()
        }
    }
}
