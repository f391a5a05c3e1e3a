/*
 * Holds the single description string the line-details card displays.
 */
package co.fentetia.atlas.lps.cards.linedetails

data class LpsLineDetailsHomeCardUiModel(
    val description: String
)
