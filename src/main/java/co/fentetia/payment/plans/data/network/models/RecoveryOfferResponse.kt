/*
 * Describes a single recovery offer; every field is nullable, and dueDate arrives as a Date, so
 * its parsing depends on the deserializer's date settings.
 */
package co.fentetia.payment.plans.data.network.models

import co.fentetia.atlas.common.data.model.MoneyAmount
import java.util.Date

data class RecoveryOfferResponse(
    val offerId: Int?,
    val variant: String?,
    val status: String?,
    val discountAmount: MoneyAmount?,
    val amountToPay: MoneyAmount?,
    val dueDate: Date?
)
