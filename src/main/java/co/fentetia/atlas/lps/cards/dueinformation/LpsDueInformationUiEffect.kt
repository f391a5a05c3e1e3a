/*
 * One-off actions the card view model emits: open a URL or remove the card.
 */
package co.fentetia.atlas.lps.cards.dueinformation

sealed interface LpsDueInformationUiEffect {
    data class OpenWebView(val url: String) : LpsDueInformationUiEffect
    data object RemoveCard : LpsDueInformationUiEffect
}
