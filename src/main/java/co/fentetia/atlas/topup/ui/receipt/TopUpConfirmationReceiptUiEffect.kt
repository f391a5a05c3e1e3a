/*
 * One-shot effects for the receipt screen; navigating home is the only case.
 */
package co.fentetia.atlas.topup.ui.receipt

sealed interface TopUpConfirmationReceiptUiEffect {
    object NavigateToHome : TopUpConfirmationReceiptUiEffect
}
