/*
 * Combines the confirmation, the loan term offer and the current loan's term data into
 * TopUpTermsData. The interest and tax amounts are picked out of the offer's fee list, and the
 * remaining fields are copied from the inputs.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.topup.network.model.TopUpTermsData
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.loan.domain.acceptance.models.isInterest
import co.fentetia.loan.domain.acceptance.models.isTax

class TopUpTermsMapper: DataToDomainMapper<TopUpTermsDataInput, TopUpTermsData> {
    private fun mapToTermsData(input: TopUpTermsDataInput): TopUpTermsData {
        val confirmationData = input.confirmationData
        val loanTermOffer = input.loanTermOffer

        // find keeps only the first fee matching each predicate, so later matches are ignored. A
        // missing interest or tax fee, or a null finalAmount on either, throws
        // IllegalArgumentException, which DefaultTopUpTermsRepo catches and returns as an Error.
        val interestFee = loanTermOffer.fees.find { it.isInterest }
        val taxIvaFee = loanTermOffer.fees.find { it.isTax }

        requireNotNull(interestFee) { "TopUp terms fee interest invalid" }
        requireNotNull(taxIvaFee) { "TopUp terms fee tax IVA invalid" }

        val loanAmount = confirmationData.offer.amount
        val principalAmount = loanTermOffer.principal
        val interestAmount = requireNotNull(interestFee.finalAmount) {
            "TopUp terms interest amount invalid"
        }
        val taxIvaAmount = requireNotNull(taxIvaFee.finalAmount) {
            "TopUp terms IVA amount invalid"
        }
        val dueDate = input.loanTermData.dueDate
        // The past airtime purchase is taken from the selected phone's usedAmount, not from the
        // offer.
        val allottedAmount = confirmationData.selectedTopUpPhone.usedAmount

        return TopUpTermsData(
            rechargeAmount = loanAmount,
            creditLine = principalAmount,
            interest = interestAmount,
            iva = taxIvaAmount,
            paymentLimitDate = dueDate,
            pastAirtimePurchase = allottedAmount
        )
    }

    override fun mapDataToDomain(data: TopUpTermsDataInput): TopUpTermsData {
        return mapToTermsData(data)
    }
}
