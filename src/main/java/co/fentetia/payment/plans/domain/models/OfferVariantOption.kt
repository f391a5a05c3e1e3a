/*
 * Holds one priced variant of an offer as a kotlinx-serializable record, with Money amounts
 * written through MoneySerializer and Date fields through DateSerializer.
 */
package co.fentetia.payment.plans.domain.models

import co.fentetia.serializers.DateSerializer
import co.fentetia.common.core.domain.models.Money
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Nothing here checks that the balances, savings, payBackInDays and dates agree with each other;
 * each value is stored exactly as given.
 */
@Serializable
data class OfferVariantOption(
    val id: String,
    val offerId: Int,
    val variant: OfferVariant,
    val status: OfferStatus,
    @Serializable(with = MoneySerializer::class)
    val originalBalance: Money,
    @Serializable(with = MoneySerializer::class)
    val discountedBalance: Money,
    @Serializable(with = MoneySerializer::class)
    val savingsAmount: Money,
    val payBackInDays: Long,
    @Serializable(with = DateSerializer::class)
    val payByDate: Date,
    @Serializable(with = DateSerializer::class)
    val offerExpirationDate: Date
)
