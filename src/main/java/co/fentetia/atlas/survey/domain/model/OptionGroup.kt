/*
 * A label paired with a group id; equality compares both strings.
 */
package co.fentetia.atlas.survey.domain.model

data class OptionGroup(
    val label: String,
    val groupId: String
)
