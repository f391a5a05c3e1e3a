/*
 * Holds one step's required description and state icon URL; the text style, progress-bar icon and
 * label default to null.
 */
package co.fentetia.atlas.sdui.domain.models

import co.fentetia.m3.theme.models.TalaTextStyle

data class CreditChartStep(
    val description: String,
    val descriptionTextStyle: TalaTextStyle? = null,
    val stateImageIconUrl: String,
    val progressBarIconUrl: String? = null,
    val labelText: String? = null
)
