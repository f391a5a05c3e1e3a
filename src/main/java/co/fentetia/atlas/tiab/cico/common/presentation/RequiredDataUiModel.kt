/*
 * Describes one input a category or channel asks for. Only defaultValue may be omitted.
 */
package co.fentetia.atlas.tiab.cico.common.presentation

data class RequiredDataUiModel(
    val fieldName: String?,
    val description: String?,
    val defaultValue: String? = null,
    val source: String?
)
