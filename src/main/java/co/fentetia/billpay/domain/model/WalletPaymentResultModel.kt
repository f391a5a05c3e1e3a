/*
 * Serializable outcome of a wallet payment, with its status, payment method, account number, and
 * amount and fee as Money.
 */
package co.fentetia.billpay.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class WalletPaymentResultModel(
	val paymentResultStatus: WalletPaymentResultStatus,
	val paymentMethod: String,
	val accountNumber: String,
	val paymentAmount: Money,
	val convenienceFee: Money,
	val dateAndTime: String?
) : Serializable {
	companion object {
		private val serialVersionUID: Long = -23
	}
}
