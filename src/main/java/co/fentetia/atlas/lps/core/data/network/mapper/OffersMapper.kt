/*
 * Turns a server response holding a list of offer DTOs into one LpsInstallment per offer, in the
 * same order. mapDataToDomain checks the envelope and each offer with requireNotNull and require,
 * so any missing field ends the whole mapping with an IllegalArgumentException rather than
 * skipping that offer. Per-offer totals come from the offer's amortization projection, and the
 * first-cycle details come from that projection's first cycle.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.dto.OffersDto
import co.fentetia.atlas.lps.core.data.network.model.response.AmountWithIsoCodeResponse
import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse
import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.atlas.lps.core.domain.model.LpsInstallmentFrequency
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money

class OffersMapper: DataToDomainMapper<BaseServerApiResponse<List<OffersDto>>, List<LpsInstallment>> {
    override fun mapDataToDomain(input: BaseServerApiResponse<List<OffersDto>>): List<LpsInstallment> {
        // A null data list and an empty list both fail here, so callers never get an empty result.
        val offers = requireNotNull(input.data) { "offer is null" }

        require(offers.isNotEmpty()) { "offers data is empty" }
        
        return offers.map { offer ->
            val projection = requireNotNull(offer.amortizationProjection) { "projection is null" }
            val repaymentInterval = requireNotNull(offer.repaymentInterval) { "repaymentInterval is null" }
            // firstOrNull yields null for both a missing and an empty cycles list, so both end in
            // this same failure.
            val firstCycle = requireNotNull(projection.cycles?.firstOrNull()) { "offer cycles should have 1 item" }
            // Only amountStep uses this currency; the other amounts go through toMoney on their
            // own responses.
            val currency = Currency.fromIsoCode(requireNotNull(projection.drawnAmount?.isoCode))


            // frequency uppercases the interval before enum valueOf, so "monthly" becomes MONTHLY,
            // and a name with no matching constant throws IllegalArgumentException. totalCharges
            // adds the first cycle's interest, processing fee and tax as Doubles, for example 120
            // + 30 + 19.2 = 169.2, and tags the sum with the interest's iso code.
            LpsInstallment(
                frequency = repaymentInterval.uppercase().let { LpsInstallmentFrequency.valueOf(it) },
                drawnAmount = projection.drawnAmount.toMoney(),
                totalInterest = projection.totalInterest.toMoney(),
                totalTax = projection.totalTax.toMoney(),
                totalProcessingFee = projection.totalProcessingFee.toMoney(),
                totalAmount = projection.totalAmount.toMoney(),
                amountStep = Money.fromMinorUnit(requireNotNull(offer.amountMultiplier).toLong(), currency),
                cycleCount = requireNotNull(offer.cycleCount) { "cycleCount is null" }.toInt(),
                cycles = requireNotNull(projection.cycles).map { installment ->
                    LpsInstallment.Cycle(
                        dueOn = requireNotNull(installment.dueOn),
                        totalAmount = installment.totalAmount.toMoney()
                    )
                },
                firstCycleInfo = LpsInstallment.FirstCycleInfo(
                    interestAmount = firstCycle.interestAmount.toMoney(),
                    principalAmount = firstCycle.principalAmount.toMoney(),
                    processingFeeAmount = firstCycle.processingFeeAmount.toMoney(),
                    taxAmount = firstCycle.taxAmount.toMoney(),
                    totalAmount = firstCycle.totalAmount.toMoney(),
                    totalCharges = AmountWithIsoCodeResponse(
                        amount = requireNotNull(firstCycle.interestAmount?.amount).toDouble() +
                                requireNotNull(firstCycle.processingFeeAmount?.amount).toDouble() +
                                requireNotNull(firstCycle.taxAmount?.amount).toDouble(),
                        isoCode = firstCycle.interestAmount?.isoCode
                    ).toMoney(),
                    dueOn = requireNotNull(firstCycle.dueOn)
                )
            )
        }
    }
}
