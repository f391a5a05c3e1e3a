/*
 * Loan main-product card; when ptpStatus is omitted, a new PtpStatus.NoPtp() is created for every
 * construction, because default arguments are evaluated on each call.
 */
package co.fentetia.atlas.home.cardslist.presentation.model

import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.ptp.domain.models.PtpStatus

data class LoanCardModel(
    val aggregatedLoanStatusInfo: AggregatedStatusInfo,
    val loanCardStatus: LoanCardStatus,
    val ptpStatus: PtpStatus = PtpStatus.NoPtp(),
) : MainProductCardModel
