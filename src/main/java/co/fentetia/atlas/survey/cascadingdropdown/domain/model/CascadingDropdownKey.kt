/*
 * Identifies one dropdown's option set by question, context, parent selection and page.
 */
package co.fentetia.atlas.survey.cascadingdropdown.domain.model

data class CascadingDropdownKey(
    val questionId: Int,
    val context: String,
    val parentSelectedItemId: Int?,
    val pageId: Int,
)
