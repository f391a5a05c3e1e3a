package co.fentetia.legacy.waiver.data

import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.loan.loanterms.domain.model.LegalTerm
import co.fentetia.legacy.loan.loanterms.domain.model.LoanFee
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.legacy.waiver.data.webapi.responses.WaiverOfferDetailsResponse
import co.fentetia.waiver.domain.models.WaiverOffer
import org.joda.time.LocalDate
import javax.inject.Inject

/**
 * The server's waiver offer as the screen takes it (written from WaiverOfferDataSource's call): amounts in the market's
 * currency, an absent amount as zero, the due date from its ISO form, the 0/1 flags of the fees as booleans.
 */
class WaiverOfferMapper @Inject constructor() {

    private fun money(amount: Double?) = Money.fromMajorUnit(amount ?: 0.0, MoneyConverter.getCurrency())

    fun map(response: WaiverOfferDetailsResponse): WaiverOffer {
        val data = checkNotNull(response.data) { "Waiver offer without data" }
        return WaiverOffer(
            loanApplicationId = checkNotNull(data.loanApplicationId) { "Waiver offer without loan application" },
            dueDate = LocalDate.parse(checkNotNull(data.dueDate) { "Waiver offer without due date" }.take(10)),
            loanAmount = money(data.loanAmount),
            totalOriginalOwed = money(data.totalOriginalOwed),
            totalUpdatedOwed = money(data.totalUpdatedOwed),
            partiallyRepaidAmount = money(data.partiallyPaidAmount),
            totalDueOwed = money(data.repayAmount),
            loanFees = data.loanFees.orEmpty().map {
                LoanFee(it.name.orEmpty(), it.amount, it.percentage, it.isTax == 1, it.isWaiver == 1, it.waiverId)
            },
            legalTerms = data.legalTerms.orEmpty().map { LegalTerm(it.name.orEmpty(), it.amount, it.percentage, it.relatedFeeIndex) },
            creditAmount = money(data.creditAmount),
            refundedAmount = money(data.refundedAmount),
        )
    }
}
