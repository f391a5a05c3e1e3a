/*
 * Groups the five callbacks of the payment instructions screen, for navigation, closing, returning
 * home, opening another app and copying a detail, so they can be passed around as one value.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import co.fentetia.cashin.analytics.CopiedDetail

data class PaymentInstructionsUiAction(
    val onNavigationClick: () -> Unit,
    val onCloseClick: () -> Unit,
    val onBackToHomeClick: () -> Unit,
    val onLaunchThirdPartyAppClick: () -> Unit,
    val onCopyClick: (CopiedDetail) -> Unit,
) {
    companion object {
        /**
         * A no-op set of actions: every callback does nothing, and onCopyClick ignores the
         * CopiedDetail it receives.
         */
        val defaultUiActions = PaymentInstructionsUiAction(
            onNavigationClick = {},
            onCloseClick = {},
            onBackToHomeClick = {},
            onLaunchThirdPartyAppClick = {},
            onCopyClick = {},
        )
    }
}
