/*
 * Converts a recovery offers response into a list of OfferVariantOption values, one for each
 * usable offer. Missing offer details or an empty offer list give an empty list before the shared
 * amount and claim window end are checked. An offer is kept only when its id, a recognised
 * variant, its due date, its amount to pay and its discount amount are all present. The response's
 * amountShown and claimWindowEnd are set on every result. Days until payment are measured against
 * the clock at mapping time.
 */
package co.fentetia.payment.plans.impl.create.domain.mappers

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.payment.plans.data.network.models.RecoveryOffersResponseDto
import co.fentetia.payment.plans.domain.models.OfferStatus
import co.fentetia.payment.plans.domain.models.OfferVariant
import co.fentetia.payment.plans.domain.models.OfferVariantOption
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class RecoveryOffersDomainMapper :
        DataToDomainMapper<RecoveryOffersResponseDto, List<OfferVariantOption>> {

    override fun mapDataToDomain(input: RecoveryOffersResponseDto): List<OfferVariantOption> {
        val response = input.data ?: throw IllegalArgumentException("RecoveryOffersResponse data is null")
        val offerDetails = response.offerDetails ?: return emptyList()
        val offers = offerDetails.offers.orEmpty()
        // Because of this early return, a null amount shown or claim window end throws only when
        // at least one offer exists.
        if (offers.isEmpty()) return emptyList()

        val totalAmount = response.amountShown?.toMoneyAmount()
            ?: throw IllegalArgumentException("Amount shown is null")
        val claimWindowEnd = offerDetails.claimWindowEnd
            ?: throw IllegalArgumentException("Claim window end is null")

        // Offers with missing or unknown fields are skipped
        return offers.mapNotNull { offer ->
            val offerId = offer.offerId ?: return@mapNotNull null
            // Maps PAY_FAST to BIGGEST_SAVINGS and PAY_FLEXIBLE to MORE_TIME. Any other variant,
            // or null, drops the offer.
            val variant = when (offer.variant) {
                "PAY_FAST" -> OfferVariant.BIGGEST_SAVINGS
                "PAY_FLEXIBLE" -> OfferVariant.MORE_TIME
                else -> null
            } ?: return@mapNotNull null

            val dueDate = offer.dueDate ?: return@mapNotNull null
            val amountAfterDiscount = offer.amountToPay?.toMoneyAmount() ?: return@mapNotNull null
            val discountAmount = offer.discountAmount?.toMoneyAmount() ?: return@mapNotNull null

            // Unlike the variant, an unrecognised or null status keeps the offer and marks it
            // UNKNOWN.
            val status = when (offer.status) {
                "AVAILABLE" -> OfferStatus.AVAILABLE
                "CLAIMED" -> OfferStatus.CLAIMED
                "HONORED" -> OfferStatus.HONORED
                else -> OfferStatus.UNKNOWN
            }

            // The id is derived from the variant alone, so two PAY_FAST offers would both get the
            // id biggest_savings.
            OfferVariantOption(
                id = variant.name.lowercase(Locale.ROOT),
                offerId = offerId,
                variant = variant,
                status = status,
                originalBalance = totalAmount,
                discountedBalance = amountAfterDiscount,
                savingsAmount = discountAmount,
                payBackInDays = getDaysToDueDate(dueDate),
                payByDate = dueDate,
                offerExpirationDate = claimWindowEnd,
            )
        }
    }

    // Whole days until the due date, never negative
    private fun getDaysToDueDate(dueDate: Date): Long {
        // toDays truncates toward zero. A due date 36 hours ahead gives 1, and one 12 hours ahead
        // gives 0.
        val daysToDueDate = (dueDate.time - Date().time)
        var days = TimeUnit.MILLISECONDS.toDays(daysToDueDate)
        // Past due dates give negative counts, such as -1 for 36 hours ago, and these are raised
        // to 0.
        if (days < 0) {
            days = 0
        }
        return days
    }

    private companion object
}
