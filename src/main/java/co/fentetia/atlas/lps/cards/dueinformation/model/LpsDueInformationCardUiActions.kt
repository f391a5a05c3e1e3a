/*
 * Holds the learn-more and dismiss callbacks; emptyUiActions supplies no-op handlers for both.
 */
package co.fentetia.atlas.lps.cards.dueinformation.model

class LpsDueInformationCardUiActions(
    val onLearnMore: () -> Unit,
    val onDismiss: () -> Unit,
) {

    companion object {
        val emptyUiActions = LpsDueInformationCardUiActions(
            onLearnMore = {},
            onDismiss = {},
        )
    }
}
