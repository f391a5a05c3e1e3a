/*
 * Sealed set of wallet payment methods, each carrying one fixed string value.
 */
package co.fentetia.billpay.presentation.model

sealed class WalletPaymentMethod(val stringValue: String) {

    object TalaWallet: WalletPaymentMethod("Tala Wallet")
}
