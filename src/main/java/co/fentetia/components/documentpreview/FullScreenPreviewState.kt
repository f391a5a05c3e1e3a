package co.fentetia.components.documentpreview

import android.graphics.Bitmap
import kotlinx.collections.immutable.ImmutableList

/**
 * Image carries no payload because the dialog's uri is loaded directly.
 */
sealed interface FullScreenPreviewState {
    data object Loading : FullScreenPreviewState

    data object NotAvailable : FullScreenPreviewState

    /**
     * Only the PDF state carries data; Image holds none of its own. These pages are passed
     * unchanged to the PDF viewer as its items.
     */
    data class Pdf(
        val pages: ImmutableList<Bitmap>,
    ) : FullScreenPreviewState

    data object Image : FullScreenPreviewState
}
