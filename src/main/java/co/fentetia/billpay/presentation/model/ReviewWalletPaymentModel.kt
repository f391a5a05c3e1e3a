/*
 * Groups the payment method, account number, amount and convenience fee for review.
 */
package co.fentetia.billpay.presentation.model

import co.fentetia.common.core.domain.models.Money

data class ReviewWalletPaymentModel(
    val paymentMethod: WalletPaymentMethod,
    val accountNumber: String,
    val paymentAmount: Money,
    val convenienceFee: Money
)
