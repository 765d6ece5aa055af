package pdf

import android.graphics.Canvas
import android.graphics.pdf.PdfDocument

/** Writing position on the open A4 page (595 x 842 pt) of a PDF document; y is the next baseline. */
class PageCursor(private val document: PdfDocument) {
    var y = TOP
    private var pageNumber = 0
    private var page = open()

    fun canvas(): Canvas = page.canvas

    /** Finishes the open page and starts the next one, with y back at the top margin. */
    fun startNewPage() {
        document.finishPage(page)
        page = open()
    }

    fun finish() {
        document.finishPage(page)
    }

    private fun open(): PdfDocument.Page {
        y = TOP
        pageNumber++
        return document.startPage(PdfDocument.PageInfo.Builder(WIDTH, HEIGHT, pageNumber).create())
    }

    companion object {
        const val WIDTH = 595
        const val HEIGHT = 842
        const val TOP = 50f
        const val BOTTOM = 792f
    }
}
