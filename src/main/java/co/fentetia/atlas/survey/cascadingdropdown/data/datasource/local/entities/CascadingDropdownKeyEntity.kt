/*
 * Holds the question, context, parent selection and page that identify one set of stored dropdown
 * options.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities

data class CascadingDropdownKeyEntity(
    val questionId: Int,
    val context: String,
    val parentSelectedItemId: Int?,
    val pageId: Int
)
