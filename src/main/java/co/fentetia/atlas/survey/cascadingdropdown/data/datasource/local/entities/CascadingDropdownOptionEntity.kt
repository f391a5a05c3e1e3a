/*
 * Stores one dropdown option together with its question, context, parent selection, page and
 * whether it is selected.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities

data class CascadingDropdownOptionEntity(
    val itemId: Int,
    val text: String,
    val value: String,
    val questionId: Int,
    val context: String,
    val parentSelectedItemId: Int?,
    val isSelected: Boolean,
    val pageId: Int
)
