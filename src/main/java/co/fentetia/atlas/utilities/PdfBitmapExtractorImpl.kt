/*
 * Renders the pages of a PDF into bitmaps as wide as the display, reading either a content Uri or
 * a local File on the injected dispatcher. Each public entry point opens a read-only descriptor,
 * builds a PdfRenderer over it and passes pages to renderPage. The renderer is closed before the
 * descriptor. Errors other than cancellation come back as Result values.
 */
package co.fentetia.atlas.utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.collections.immutable.ImmutableList
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.collections.immutable.toImmutableList

@ContributesBinding(boundType = PdfBitmapExtractor::class, scope = ActivityScope::class)
class PdfBitmapExtractorImpl(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
) : PdfBitmapExtractor {

    override suspend fun extractBitmaps(uri: Uri): Result<ImmutableList<Bitmap>> =
        withContext(dispatcher) {
            // Cancellation propagates; any other failure becomes a failed Result.
            try {
                // use closes the descriptor after renderAllPages has closed its renderer, whether
                // rendering succeeded or threw.
                Result.success(openDescriptor(uri).use { renderAllPages(it) })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    override suspend fun extractFirstPageBitmap(uri: Uri): Result<Bitmap> =
        withContext(dispatcher) {
            try {
                Result.success(
                    openDescriptor(uri).use { fd ->
                        val renderer = PdfRenderer(fd)
                        try {
                            // Only page 0 is drawn, so a document with no pages makes openPage
                            // reject the index and the call ends as a failed Result.
                            renderPage(renderer, 0)
                        } finally {
                            renderer.close()
                        }
                    }
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    /**
     * Extract bitmaps from a local File.
     */
    override suspend fun extractBitmaps(file: File): Result<ImmutableList<Bitmap>> =
        withContext(dispatcher) {
            try {
                Result.success(
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                        renderAllPages(fd)
                    }
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    /**
     * The resolver can return null for a Uri it cannot open, and the exception thrown instead is
     * caught and wrapped by the callers.
     */
    private fun openDescriptor(uri: Uri): ParcelFileDescriptor =
        context.contentResolver.openFileDescriptor(uri, "r")
            ?: throw IllegalArgumentException("Unable to open a file descriptor for $uri")

    private fun renderAllPages(fd: ParcelFileDescriptor): ImmutableList<Bitmap> {
        val renderer = PdfRenderer(fd)
        // The renderer is closed even if one page fails, and then no bitmaps are returned. Zero
        // pages give an empty list.
        return try {
            (0 until renderer.pageCount).map { index ->
                renderPage(renderer, index)
            }.toImmutableList()
        } finally {
            renderer.close()
        }
    }

    private fun renderPage(
        renderer: PdfRenderer,
        pageIndex: Int,
    ): Bitmap {
        // Output width is the display width in pixels, whatever the page size.
        val targetWidth = context.resources.displayMetrics.widthPixels
        val page = renderer.openPage(pageIndex)
        try {
            val aspectRatio = page.width.toFloat() / page.height.toFloat()
            // Height keeps the page proportions and is truncated: a 612 by 792 page on a
            // 1080-pixel display gives 1080 / 0.7727 = 1397.
            val targetHeight = (targetWidth / aspectRatio).toInt()

            val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
            // A new ARGB_8888 bitmap starts transparent, so it is filled white before the page is
            // drawn over it.
            Canvas(bitmap).drawColor(Color.WHITE)

            // Scale to fill the target width
            val scale = targetWidth.toFloat() / page.width.toFloat()
            val matrix = Matrix().apply { setScale(scale, scale) }

            page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            return bitmap
        } finally {
            // PdfRenderer allows only one open page at a time, so closing here lets the next index
            // open.
            page.close()
        }
    }
}
