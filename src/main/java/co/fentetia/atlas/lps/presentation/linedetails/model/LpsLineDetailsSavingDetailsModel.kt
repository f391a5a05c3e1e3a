/*
 * Holds a titled list of label and value rows for saving details; each row carries a bold flag and
 * one of three information kinds, defaulting to Normal.
 */
package co.fentetia.atlas.lps.presentation.linedetails.model

data class LpsLineDetailsSavingDetailsModel(
    val title: String = "",
    val information: List<LabelWithValue> = listOf(),
) {
    /**
     * Defaults to plain text with Normal information kind.
     */
    data class LabelWithValue(
        val label: String,
        val value: String,
        val areDataInBold: Boolean = false,
        val informationType: InformationType = InformationType.Normal,
    )
    sealed class InformationType {
        data object Important : InformationType()
        data object Benefit : InformationType()
        data object Normal : InformationType()
    }
}
