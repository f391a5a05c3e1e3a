/*
 * Ties a page type string to the document types offered for it.
 */
package co.fentetia.atlas.survey.domain.model

data class PageTypeUiFormat(
    val pageType: String,
    val documentTypes: List<DocumentType>
)
