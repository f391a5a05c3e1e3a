package co.fentetia.atlas.utilities

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import kotlinx.collections.immutable.ImmutableList

/**
 * Renders the pages of a PDF (a content URI or a local file) to bitmaps.
 */
interface PdfBitmapExtractor {
    suspend fun extractBitmaps(uri: Uri): Result<ImmutableList<Bitmap>>

    suspend fun extractFirstPageBitmap(uri: Uri): Result<Bitmap>

    suspend fun extractBitmaps(file: File): Result<ImmutableList<Bitmap>>
}
