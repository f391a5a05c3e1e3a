/*
 * Bundles the offer details screen's back and continue callbacks, with a shared instance that
 * ignores both.
 */
package co.fentetia.atlas.lps.presentation.offerdetails.model

data class LpsOfferDetailsUiActions(
    val onNavigateBack: () -> Unit,
    val onContinueClick: () -> Unit,
) {
    companion object {
        val emptyActions =
            LpsOfferDetailsUiActions(
                onNavigateBack = {},
                onContinueClick = {},
            )
    }
}
