package co.fentetia.components.documentpreview

import d30.c_2

sealed interface FullScreenPreviewState {
    data object Loading : FullScreenPreviewState

    data object NotAvailable : FullScreenPreviewState

    /**
     * Only the PDF state carries data; Image holds none of its own.
     */
    data class Pdf(
        val pages: c_2,
    ) : FullScreenPreviewState

    data object Image : FullScreenPreviewState
}
