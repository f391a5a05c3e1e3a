/*
 * One-off effects the details screen emits; the only effect requests navigation home.
 */
package co.fentetia.atlas.topup.ui.transaction.details

sealed interface TopUpTransactionDetailsUiEffect {
    data object NavigateToHomeScreen : TopUpTransactionDetailsUiEffect
}
