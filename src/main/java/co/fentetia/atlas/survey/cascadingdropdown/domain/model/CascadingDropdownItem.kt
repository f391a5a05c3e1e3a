/*
 * One dropdown entry with display text, submitted value, selection flag and page.
 */
package co.fentetia.atlas.survey.cascadingdropdown.domain.model

data class CascadingDropdownItem(
    val itemId: Int,
    val text: String,
    val value: String,
    val isSelected: Boolean,
    val pageId: Int,
)
