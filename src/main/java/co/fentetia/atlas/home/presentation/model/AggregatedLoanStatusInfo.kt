/*
 * Pairs a Loan with the extra data that one status case needs: disbursement status, rails details,
 * cash-out data, OTP confirmation data, or KYC documents with a UI status.
 */
package co.fentetia.atlas.home.presentation.model

import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.cashout.domain.ConfirmDetailsData

/**
 * Sealed, so a when over the cases is checked for exhaustiveness; loan is open so the data-class
 * cases can override it and include it in their equals and hashCode, while plain-class cases
 * compare by identity.
 */
public sealed class AggregatedLoanStatusInfo(
  public open val loan: Loan,
) : AggregatedStatusInfo {

  public class LoanWithDisbursementStatus(
    loan: Loan,
    public val disbursementStatus: CashoutDisbursementStatus,
  ) : AggregatedLoanStatusInfo(loan)

  public data class LoanWithNoRailsInfo(
    override val loan: Loan,
  ) : AggregatedLoanStatusInfo(loan)

  public data class LoanWithRailsInfo(
    override val loan: Loan,
    public val railsLoanModel: RailsLoanModel,
  ) : AggregatedLoanStatusInfo(loan)

  /**
   * This case has the same shape as LoanWithDisbursementStatus and LoanWithoutIdentifier, so only
   * the class itself tells them apart.
   */
  public class LoanWithIdentifier(
    loan: Loan,
    public val disbursementStatus: CashoutDisbursementStatus,
  ) : AggregatedLoanStatusInfo(loan)

  public class LoanWithoutIdentifier(
    loan: Loan,
    public val disbursementStatus: CashoutDisbursementStatus,
  ) : AggregatedLoanStatusInfo(loan)

  public class LoanWithPopularBanksInfo(
    loan: Loan,
    public val cashOutData: CashOutData,
  ) : AggregatedLoanStatusInfo(loan)

  public class LoanWithOtpRequired(
    loan: Loan,
    public val confirmDetailsData: ConfirmDetailsData,
  ) : AggregatedLoanStatusInfo(loan)

  public class LoanAndKycInfo(
    loan: Loan,
    public val kycDocuments: List<KycStatusModel.KycDocument>,
    public val kycUiStatus: KycUiStatus,
  ) : AggregatedLoanStatusInfo(loan)
}
