/*
 * Holds a serializable payment channel: its type, Money limits, fee rules, optional fallback
 * channel and labels. Its derived properties read from the minimum amount and from the type.
 */
package co.fentetia.common.payments.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

/**
 * paymentStatus is the only var, and as a constructor property it takes part in equals and
 * hashCode.
 */
data class PaymentChannel(
    val id: Int = 0,
    val type: PaymentChannelType,
    val name: String,
    val channelDescription: String?,
    val minimumPayableMoneyAmount: Money,
    val maximumPayableMoneyAmount: Money? = null,
    val workingHours: String,
    val amountInputRequired: Boolean,
    val isAvailableForUser: Boolean,
    val feeRules: List<PaymentChannelFeeRule>,
    val fallbackChannel: PaymentChannel? = null,
    val checkoutUrl: String? = null,
    var paymentStatus: String? = null,
    val attendanceType: PaymentChannelAttendanceType? = null,
    val label: PaymentChannelLabel? = null
): Serializable {
    val minimumPayableAmount: Double
        get() = minimumPayableMoneyAmount.majorUnitAmount

    /**
     * Reads from the type on each access, so channels that share a type also share a finalization
     * step.
     */
    val paymentFinalizationStep: PaymentFinalizationStep
        get() = type.finalizationStep
}
