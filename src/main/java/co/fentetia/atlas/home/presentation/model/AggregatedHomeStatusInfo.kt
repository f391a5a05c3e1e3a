/*
 * Pairs a loan with the extra data that comes with it for the home screen: rails loan details, KYC
 * documents with a UI status, popular banks, a cashout disbursement status, or OTP confirmation
 * details. Each variant passes its loan to the sealed base. Callers can read loan without checking
 * the case, and use an exhaustive when to reach the case-specific field.
 */
package co.fentetia.atlas.home.presentation.model

import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.PopularBanksData

sealed class AggregatedHomeStatusInfo(val loan: Loan) {
  class LoanWithNoRailsInfo(loan: Loan) : AggregatedHomeStatusInfo(loan)
  class LoanWithRailsInfo(
    loan: Loan,
    val railsLoanModel: RailsLoanModel
  ) : AggregatedHomeStatusInfo(loan)

  class LoanAndKycInfo(
    loan: Loan,
    val kycDocuments: List<KycStatusModel.KycDocument>,
    val kycUiStatus: KycUiStatus
  ) : AggregatedHomeStatusInfo(loan)
  class LoanWithPopularBanksInfo(
    loan: Loan,
    val popularBanksData: PopularBanksData
  ) : AggregatedHomeStatusInfo(loan)
  class LoanWithDisbursementStatus(
    loan: Loan,
    val disbursementStatus: CashoutDisbursementStatus
  ) : AggregatedHomeStatusInfo(loan)
  class LoanWithOtpRequired(
    loan: Loan,
    val confirmDetailsData: ConfirmDetailsData
  ) : AggregatedHomeStatusInfo(loan)
}
