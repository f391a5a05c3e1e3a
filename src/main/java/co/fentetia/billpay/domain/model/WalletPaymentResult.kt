/*
 * Serializable value holding a wallet payment's integer status, amount as a Double and acknowledge
 * date string.
 */
package co.fentetia.billpay.domain.model

import java.io.Serializable

data class WalletPaymentResult(val status: Int,
	                           val amount: Double,
	                           val acknowledgeDate: String) : Serializable {

	companion object {
		private val serialVersionUID: Long = -81532725728
	}
}
