package co.fentetia.components.documentpreview

/**
 * Image carries no payload because the dialog's uri is loaded directly.
 */
internal sealed class FullScreenPreviewState {
    data object Loading : FullScreenPreviewState()

    data object Image : FullScreenPreviewState()

    /**
     * These pages are passed unchanged to the PDF viewer as its items.
     */
    data class Pdf(val pages: List<Any>) : FullScreenPreviewState()

    data object NotAvailable : FullScreenPreviewState()
}
