// Stand-in for the PDF viewer library that the KFS screen's layout holds (its view and scale modes, named
// pdf.* in the code; no registry serves it): the view renders the pages of the loaded file with the platform's
// PdfRenderer, one image under another, and keeps the file it shows.
package pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import java.io.File

enum class ScaleMode { NORMAL, FIT_WIDTH }

class PdfView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** The document on show, or null before one is loaded. */
    var file: File? = null
        private set

    init {
        orientation = VERTICAL
    }

    /** Shows the pages of [file]; a page that can't be rendered is left out. */
    fun loadFile(file: File, scaleMode: ScaleMode) {
        this.file = file
        removeAllViews()
        val pages = runCatching {
            PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
                (0 until renderer.pageCount).map { index ->
                    renderer.openPage(index).use { page ->
                        val width = if (scaleMode == ScaleMode.FIT_WIDTH && this.width > 0) this.width else page.width
                        Bitmap.createBitmap(width, page.height * width / page.width, Bitmap.Config.ARGB_8888).also {
                            it.eraseColor(Color.WHITE)
                            page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        }
                    }
                }
            }
        }.getOrDefault(emptyList())
        pages.forEach { addView(ImageView(context).apply { setImageBitmap(it) }) }
    }
}
