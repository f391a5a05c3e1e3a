/*
 * One confirmation row: a title, a value and an optional description.
 */
package co.fentetia.atlas.survey.presentation

data class ConfirmationItem(
    val title: String,
    val value: String,
    val description: String?
)
