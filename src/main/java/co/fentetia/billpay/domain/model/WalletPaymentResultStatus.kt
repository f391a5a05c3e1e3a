/*
 * The two outcomes a wallet payment result can report.
 */
package co.fentetia.billpay.domain.model

enum class WalletPaymentResultStatus {
	PaymentReceived,
	PaymentNotProcessed
}
