package co.fentetia.atlas.loans.core.survey.domain.model

/**
 *Represents the format of a specific page type, including the acceptable document types.
 * @property pageType The page type this format applies to
 * @property documentTypes The list of document types that are acceptable for the page
 */
data class PageTypeUiFormat(
  val pageType: String,
  val documentTypes: List<DocumentType>
)
