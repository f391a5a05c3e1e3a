package ip

import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.loanterms.data.LoanOfferDataSource
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import javax.inject.Inject

/** The older platform's loan offers as the acceptance screens take them (no file held it; written from LoanOfferRepository's call). */
class LoanOfferMapper @Inject constructor() {
    fun mapLoanOffers(data: LoanOfferDataSource.Response.Data): List<LoanOffer> = data.offers.orEmpty().map {
        LoanOffer(
            id = it.id.orEmpty(),
            isRecommended = it.isRecommended == true,
            recommendationReason = it.recommendationReason,
            loanAmount = Money.fromMajorUnit(it.amount ?: 0.0, MoneyConverter.getCurrency()),
        )
    }
}
