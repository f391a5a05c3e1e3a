package co.fentetia.components.documentpreview

/**
 * The format of a document displayed by the DocumentPreviewCard.
 */
enum class DocumentType {
    Image,
    Pdf,
    /**
     * Unknown covers any format that is neither Image nor Pdf.
     */
    Unknown,
}
