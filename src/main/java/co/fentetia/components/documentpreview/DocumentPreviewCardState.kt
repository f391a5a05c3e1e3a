package co.fentetia.components.documentpreview

import android.graphics.Bitmap

/**
 * Represents the possible display states of the DocumentPreviewCard.
 */
sealed interface DocumentPreviewCardState {
    /**
     * The document is still loading.
     */
    data object Loading : DocumentPreviewCardState

    /**
     * No document is available; only its metadata is known.
     *
     * @property metadata the metadata of the document
     */
    data class NotAvailable(
        val metadata: DocumentMetadata,
    ) : DocumentPreviewCardState

    /**
     * A document is ready, optionally with a rendered first page.
     *
     * @property metadata the metadata of the document
     * @property firstPdfPage a pre-rendered [Bitmap] of the PDF's first page, or null
     */
    data class Available(
        val metadata: DocumentMetadata,
        val firstPdfPage: Bitmap?,
    ) : DocumentPreviewCardState
}
