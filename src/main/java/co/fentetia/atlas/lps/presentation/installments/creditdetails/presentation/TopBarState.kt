/*
 * Holds the top bar's title text and whether its close button shows.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation

data class TopBarState(
    val title: String,
    val isCloseButtonVisible: Boolean,
)
