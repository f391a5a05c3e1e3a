/*
 * Carries the amount and account the payment-due-today sheet pays, passed through fragment
 * arguments.
 */
package co.fentetia.atlas.home.presentation.lps.paymentduetoday

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class PaymentDueTodayData(
    val payOffAmount: Money,
    val accountId: Long,
) : Serializable
