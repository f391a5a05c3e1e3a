package co.fentetia.components.documentpreview

/**
 * Metadata about a document, used to describe the current file within the DocumentPreviewCard.
 *
 * @param displayName the name shown to the user for this document
 * @param formattedSize the file size already formatted for display (e.g. "120 KB"), or null
 * @param type the [DocumentType] describing the document's format
 */
data class DocumentMetadata(
    val displayName: String,
    val formattedSize: String?,
    val type: DocumentType,
)
