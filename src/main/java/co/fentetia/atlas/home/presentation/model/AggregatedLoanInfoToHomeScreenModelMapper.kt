/*
 * Turns an aggregated home status, meaning a loan plus optional rails or KYC details, into the
 * LoanCardStatus the home screen shows. The two toLoanCardStatus extensions at the end are the
 * entry points: the loan-level one switches on the loan's subtype and hands the work to the
 * private mappers above. Payable-loan mappers first let a rails repayment state override the card,
 * then build a card from the loan's own fields. The KYC and disbursing mappers choose a card from
 * the KYC UI status or the rails status. Unexpected subtypes and missing required fields throw
 * instead of falling back to a default card.
 */
package co.fentetia.atlas.home.presentation.model

import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo.LoanAndKycInfo
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo.LoanWithRailsInfo
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.atlas.loans.card.model.createStateForNoLoan
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData
import co.fentetia.atlas.loans.core.loans.domain.model.LoanAccepted
import co.fentetia.atlas.loans.core.loans.domain.model.LoanApproved
import co.fentetia.atlas.loans.core.loans.domain.model.LoanCancelled
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDeclined
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDisbursed
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDisbursing
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInApplication
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInCollection
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInDataProcessing
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInGracePeriod
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInLatePeriod
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInScoring
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInWriteOff
import co.fentetia.atlas.loans.core.loans.domain.model.LoanRejected
import co.fentetia.atlas.loans.core.loans.domain.model.LoanRepaid
import co.fentetia.atlas.loans.core.loans.domain.model.LoanThirdPartyCancelled
import co.fentetia.atlas.loans.core.loans.domain.model.LoanVerifyingKYC
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.core.loans.domain.model.isPendingUserAction
import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureLoanModel
import co.fentetia.atlas.loans.core.rails.domain.model.LoanOnTheWay
import co.fentetia.atlas.loans.core.rails.domain.model.ProcessingRepayment
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel.RailsStatus
import co.fentetia.atlas.loans.core.rails.domain.model.RepaymentFailed
import co.fentetia.atlas.utilities.Utility
import co.fentetia.common.core.domain.models.Money
import co.fentetia.utils.ui.formatPercent
import java.util.Date

/**
 * Fixed number of days shown on the not-approved card when a rejection's reason is
 * NOT_ENOUGH_DATA, whatever the loan's own cooldown date says.
 */
const val LOAN_REJECTION_PERIOD = 30

private fun mapRejectedStatus(loan: LoanRejected): LoanCardStatus {
  val closureMetadata = loan.closureMetadata
  // Computed before the branch because both the reason-based path and the fallback path may need
  // it.
  val cooldownDays = Utility.daysBetween(Date(), loan.coolDownExpireDate)

  // The rejection reason is read only when the closure trigger is LOAN_REJECTED; any other
  // trigger, or no metadata at all, goes straight to the cooldown-based card.
  return if (
    closureMetadata != null &&
    closureMetadata.trigger == ClosureData.LoanRejectionTrigger.LOAN_REJECTED
  ) {
    when (closureMetadata.rejectionReason) {
      // Disbursement failures at either payout provider are shown as a third-party cancellation,
      // not as a rejection.
      ClosureData.RejectionReason.YES_BANK_DISBURSEMENT_FAILURE,
      ClosureData.RejectionReason.RAZOR_PAY_X_DISBURSEMENT_FAILURE -> LoanCardStatus.CancelledThirdParty
      ClosureData.RejectionReason.NOT_ENOUGH_DATA -> LoanCardStatus.NotApproved(
          LOAN_REJECTION_PERIOD,
          closureMetadata,
        )
      // An expired loan shows no card at all instead of a rejection.
      ClosureData.RejectionReason.LOAN_EXPIRED -> LoanCardStatus.None
      else -> mapRejectedStateWithCooldownDays(cooldownDays, closureMetadata)
    }
  } else {
    mapRejectedStateWithCooldownDays(cooldownDays, closureMetadata)
  }
}

private fun mapRejectedStateWithCooldownDays(
  cooldownDays: Int,
  closureData: ClosureData?,
): LoanCardStatus {
  // A negative day count shows no card. For example, -1 gives None, 0 gives NotApproved(0, data)
  // and 5 gives NotApproved(5, data).
  return if (cooldownDays < 0) {
    LoanCardStatus.None
  } else {
    LoanCardStatus.NotApproved(cooldownDays, closureData)
  }
}

private fun mapLoanInCollection(aggregatedLoanStatusInfo: AggregatedLoanStatusInfo): LoanCardStatus {
  // The caller picks this mapper from the loan's subtype, so the require holds in normal use; if
  // it fails it throws IllegalArgumentException before the cast below is reached.
  require(aggregatedLoanStatusInfo.loan is LoanInCollection)

  val loanInCollection = aggregatedLoanStatusInfo.loan as LoanInCollection

  // A null result from the shared check means no rails repayment is failing or in progress, so the
  // collection card is built from the loan's balance, due date and principal.
  return extractCommonPayableLoanState(aggregatedLoanStatusInfo)
    ?: LoanCardStatus.LoanInCollections(
      loanInCollection.loanBalance,
      loanInCollection.loanDueOn,
      loanInCollection.principalAmount,
    )
}

private fun mapLoanInGracePeriod(aggregatedLoanStatusInfo: AggregatedLoanStatusInfo): LoanCardStatus {
  require(aggregatedLoanStatusInfo.loan is LoanInGracePeriod)

  val loanInGracePeriod = aggregatedLoanStatusInfo.loan as LoanInGracePeriod

  // Building the grace-period card throws if the current repayment window has no grace expiry or
  // late-fee data.
  return extractCommonPayableLoanState(aggregatedLoanStatusInfo)
    ?: loanInGracePeriod.toGracePeriodCardStatus()
}

private fun mapLoanInLatePeriod(aggregatedLoanStatusInfo: AggregatedLoanStatusInfo): LoanCardStatus {
  require(aggregatedLoanStatusInfo.loan is LoanInLatePeriod)

  val loanInLatePeriod = aggregatedLoanStatusInfo.loan as LoanInLatePeriod

  // The late-period card reads late fees the same way and can throw for the same missing data.
  return extractCommonPayableLoanState(aggregatedLoanStatusInfo)
    ?: loanInLatePeriod.toLatePeriodCardStatus()
}

private fun mapLoanInRepayment(aggregatedLoanStatusInfo: AggregatedLoanStatusInfo, isPricingTest: Boolean): LoanCardStatus {
  require(aggregatedLoanStatusInfo.loan is LoanInRepayment)

  val loanInRepayment = aggregatedLoanStatusInfo.loan as LoanInRepayment

  // The foreclosure details may be null; the disbursed card then gets null for every field taken
  // from them.
  val foreclosureInfo: ForeclosureLoanModel? = loanInRepayment.foreclosureInfo
  return extractCommonPayableLoanState(aggregatedLoanStatusInfo)
    ?: loanInRepayment.toDisbursedCardStatus(foreclosureInfo, isPricingTest)
}

private fun mapDisbursedStatus(aggregatedLoanStatusInfo: AggregatedLoanStatusInfo, isPricingTest: Boolean): LoanCardStatus {
  require(aggregatedLoanStatusInfo.loan is LoanDisbursed)

  val loanDisbursed = aggregatedLoanStatusInfo.loan as LoanDisbursed
  val foreclosureInfo: ForeclosureLoanModel? = loanDisbursed.foreclosureInfo

  return extractCommonPayableLoanState(aggregatedLoanStatusInfo)
    ?: loanDisbursed.toDisbursedCardStatus(foreclosureInfo, isPricingTest)
}

// A failed or in-progress repayment on the rails side overrides the loan's own card state.
private fun extractCommonPayableLoanState(aggregatedLoanStatusInfo: AggregatedLoanStatusInfo): LoanCardStatus? {
  // Only payable loans can carry a repayment in flight, so this guards against being called from a
  // non-payable branch.
  require(aggregatedLoanStatusInfo.loan is PayableLoan)

  return when {
    // A failed repayment is checked before a processing one, so if both checks matched, the
    // failure would be shown.
    isRepaymentFailed(aggregatedLoanStatusInfo) -> LoanCardStatus.PaymentFailed
    isProcessingRepayment(aggregatedLoanStatusInfo) -> LoanCardStatus.ProcessingPayment
    else -> null
  }
}

/**
 * Any aggregate without rails info is never treated as a failed repayment, so it falls through to
 * the loan's own card.
 */
private fun isRepaymentFailed(aggregatedLoanStatusInfo: AggregatedLoanStatusInfo) =
  aggregatedLoanStatusInfo is AggregatedLoanStatusInfo.LoanWithRailsInfo &&
    aggregatedLoanStatusInfo.railsLoanModel is RepaymentFailed

private fun isProcessingRepayment(aggregatedLoanStatusInfo: AggregatedLoanStatusInfo) =
  aggregatedLoanStatusInfo is AggregatedLoanStatusInfo.LoanWithRailsInfo &&
    aggregatedLoanStatusInfo.railsLoanModel is ProcessingRepayment

/**
 * Arguments are positional, so their order must match the GracePeriod constructor.
 */
private fun PayableLoan.toGracePeriodCardStatus() =
  LoanCardStatus.GracePeriod(
    loanBalance,
    loanDueOn,
    getGracePeriodExpiresOn(),
    getLateFeePercentage(),
    getLateFeeAmount(),
    principalAmount,
  )

/**
 * requireNotNull throws IllegalArgumentException when either the repayment window or its grace
 * expiry is missing.
 */
private fun PayableLoan.getGracePeriodExpiresOn(): Date =
  requireNotNull(currentRepaymentWindowDetail?.gracePeriodExpiresOn)

/**
 * Uses the final amount of the total late fees; the call throws if any link in the chain is null.
 */
fun PayableLoan.getLateFeeAmount(): Money =
  requireNotNull(currentRepaymentWindowDetail?.lateFees?.totalFees?.finalAmount)

/**
 * Only the first fee in the list is used, and its dynamicAmount becomes the percentage. An empty
 * fee list gives null and makes the call throw.
 */
fun PayableLoan.getLateFeePercentage(): Double =
  requireNotNull(currentRepaymentWindowDetail?.lateFees?.feeList?.firstOrNull()?.dynamicAmount).toDouble()

/**
 * Unlike the other late-fee readers this one returns null instead of throwing, so a loan without a
 * waiver still gets a late-period card.
 */
private fun PayableLoan.getLateFeeWaiverText() = currentRepaymentWindowDetail?.lateFeeWaiver?.reason?.text

private fun PayableLoan.toLatePeriodCardStatus(): LoanCardStatus.LatePeriod {
  // The late fee amount comes before the due date here, unlike in the grace-period card, so the
  // order must follow the LatePeriod constructor. The percentage is passed already formatted for
  // display.
  return LoanCardStatus.LatePeriod(
    loanBalance,
    getLateFeeAmount(),
    loanDueOn,
    getLateFeePercentage().formatPercent(),
    getLateFeeWaiverText(),
    principalAmount,
  )
}

private fun PayableLoan.toDisbursedCardStatus(
  foreclosureLoanModel: ForeclosureLoanModel?,
  isPricingTest: Boolean,
): LoanCardStatus.Disbursed {
  // Every foreclosure-derived argument becomes null when no foreclosure model is given.
  // getLateFeePercentage is still called, so a loan without late-fee data throws even here.
  return LoanCardStatus.Disbursed(
    foreclosureLoanModel?.totalDueAmount,
    foreclosureLoanModel?.loanStartDate,
    foreclosureLoanModel?.amountDueOnTargetDate,
    foreclosureLoanModel?.targetDate,
    this.loanBalance,
    this.loanDueOn,
    this.getLateFeePercentage(),
    this.principalAmount,
    foreclosureLoanModel?.interestDueToday,
    foreclosureLoanModel?.interestSavedToday,
    foreclosureLoanModel?.numberOfDaysSinceDisbursement,
    foreclosureLoanModel?.interestPerDay,
    foreclosureLoanModel?.interestPerDayWithIso,
    this.isTaxiMeterEnabled,
    foreclosureLoanModel?.noOfDaysTillTargetDate,
    foreclosureLoanModel?.interestSavedTodayBasedOnTargetDate,
    isPricingTest,
    this.loanApplicationId,
  )
}

private fun mapKycStatus(aggregatedLoanStatusInfo: AggregatedLoanStatusInfo): LoanCardStatus {
  require(aggregatedLoanStatusInfo.loan is LoanVerifyingKYC)

  // The checks run in order and the first match wins. Each check is false unless the aggregate is
  // LoanAndKycInfo, so a KYC loan without KYC info ends in the exception.
  val result =

    when {
      isKycPendingBackend(aggregatedLoanStatusInfo) -> LoanCardStatus.KycPendingBackend
      isKycPendingUserInput(aggregatedLoanStatusInfo) -> LoanCardStatus.KycPendingUserInput
      isKycUploading(aggregatedLoanStatusInfo) -> LoanCardStatus.KycUploading
      isKycRetryUpload(aggregatedLoanStatusInfo) -> LoanCardStatus.KycRetryUpload
      // The cast holds because the check just above matched only for LoanAndKycInfo. The
      // verification authority is null when there are no KYC documents.
      isKycProcessingBackend(aggregatedLoanStatusInfo) -> LoanCardStatus.KycProcessingBackend(
          (aggregatedLoanStatusInfo as LoanAndKycInfo).kycDocuments.firstOrNull()?.verificationAuthority,
        )
      // A successful KYC shows the same backend-processing card as one still being processed,
      // using the first document's authority.
      isKycSuccess(aggregatedLoanStatusInfo) -> LoanCardStatus.KycProcessingBackend(
          (aggregatedLoanStatusInfo as LoanAndKycInfo).kycDocuments.firstOrNull()?.verificationAuthority,
        )
      isKycRetry(aggregatedLoanStatusInfo) -> LoanCardStatus.KycRetry
      // A failed KYC shows a rejection that offers no retry.
      isKycFailed(aggregatedLoanStatusInfo) -> LoanCardStatus.RejectedWithoutRetry
      else -> throw IllegalArgumentException(
          "mapKycStatus is called with incorrect aggregatedHomeStatusInfo state loan = ${aggregatedLoanStatusInfo.loan} ",
        )
    }
  return result
}

private fun isKycFailed(aggregatedLoanStatusInfo: AggregatedLoanStatusInfo) =
  aggregatedLoanStatusInfo is LoanAndKycInfo && aggregatedLoanStatusInfo.kycUiStatus is KycFailedUiStatus

private fun isKycRetry(aggregatedLoanStatusInfo: AggregatedLoanStatusInfo) =
  aggregatedLoanStatusInfo is LoanAndKycInfo && aggregatedLoanStatusInfo.kycUiStatus is KycRetryUiStatus

private fun isKycSuccess(aggregatedLoanStatusInfo: AggregatedLoanStatusInfo) =
  aggregatedLoanStatusInfo is LoanAndKycInfo && aggregatedLoanStatusInfo.kycUiStatus is KycSuccessUiStatus

private fun isKycProcessingBackend(aggregatedLoanStatusInfo: AggregatedLoanStatusInfo) =
  aggregatedLoanStatusInfo is LoanAndKycInfo &&
    aggregatedLoanStatusInfo.kycUiStatus is KycProcessingBackendUiStatus

private fun isKycRetryUpload(aggregatedLoanStatusInfo: AggregatedLoanStatusInfo) =
  aggregatedLoanStatusInfo is LoanAndKycInfo &&
    aggregatedLoanStatusInfo.kycUiStatus is KycRetryUploadUiStatus

private fun isKycUploading(aggregatedLoanStatusInfo: AggregatedLoanStatusInfo) =
  aggregatedLoanStatusInfo is LoanAndKycInfo && aggregatedLoanStatusInfo.kycUiStatus is KycUploadingUiStatus

private fun isKycPendingBackend(aggregatedLoanStatusInfo: AggregatedLoanStatusInfo) =
  aggregatedLoanStatusInfo is LoanAndKycInfo && aggregatedLoanStatusInfo.kycUiStatus is KycPendingBackendUiStatus

private fun isKycPendingUserInput(aggregatedLoanStatusInfo: AggregatedLoanStatusInfo) =
  aggregatedLoanStatusInfo is LoanAndKycInfo && aggregatedLoanStatusInfo.kycUiStatus is KycPendingUserInputUiStatus

private fun mapDisbursingStatus(aggregatedLoanStatusInfo: AggregatedLoanStatusInfo, isPricingTest: Boolean): LoanCardStatus {
  // Without rails info a disbursing loan always shows the plain disbursement card.
  return when (aggregatedLoanStatusInfo) {
    is LoanWithRailsInfo -> when (aggregatedLoanStatusInfo.railsLoanModel.railsStatus) {
      // Every rails step that still waits on the user or on verification shows the disbursement
      // card, which is given the whole aggregate to work from.
      RailsStatus.BANK_DETAILS_PENDING,
      RailsStatus.CONTRACT_PENDING,
      RailsStatus.SANCTION_LETTER_KFS_DOWNLOAD_PENDING,
      RailsStatus.SANCTION_LETTER_KFS_DISPLAY_PENDING,
      RailsStatus.SANCTION_LETTER_KFS_DOWNLOAD_FAILURE,
      RailsStatus.OTP_VERIFICATION_PENDING,
      RailsStatus.UNABLE_TO_VERIFY,
      -> LoanCardStatus.Disbursement(aggregatedLoanStatusInfo, isPricingTest)
      RailsStatus.CANCELLATION -> LoanCardStatus.Cancellation
      RailsStatus.THIRD_PARTY_DISBURSEMENT -> {

        // A THIRD_PARTY_DISBURSEMENT status requires the rails model to be LoanOnTheWay; otherwise
        // require throws IllegalArgumentException.
        val railsLoanOnTheWay = aggregatedLoanStatusInfo.railsLoanModel
        require(railsLoanOnTheWay is LoanOnTheWay)
        // The contract can be downloaded only when it has a file handle.
        LoanCardStatus.LoanOnTheWay(downloadContractButtonEnabled = railsLoanOnTheWay.contractDetails.fileHandleId !== null)
      }
      else -> throw IllegalStateException(
          "Incorrect rails state for disbursing loan state : ${aggregatedLoanStatusInfo.railsLoanModel.railsStatus}",
        )
    }
    else -> LoanCardStatus.Disbursement(aggregatedLoanStatusInfo, isPricingTest)
  }
}

fun AggregatedStatusInfo.toLoanCardStatus(): LoanCardStatus {
  // The when has no else branch, so a new AggregatedStatusInfo subtype needs its own branch here.
  return when (this) {
    // No loan and an error while loading the completed loan both show the same no-loan card.
    AggregatedStatusNone -> createStateForNoLoan()
    is AggregatedLoanStatusInfo -> this.toLoanCardStatus()
    AggregatesStatusLoanCompletedError -> createStateForNoLoan()
    is AggregatedStatusNetworkError -> LoanCardStatus.Error(throwable)
  }
}

fun AggregatedLoanStatusInfo.toLoanCardStatus(): LoanCardStatus {
  // The local val lets each branch use the smart-cast loan. An application waiting on the user
  // shows the application card; every other pre-approval state shows scoring. A written-off loan
  // reuses the collections card but skips the rails repayment check that mapLoanInCollection
  // applies.
  return when (val loan = loan) {
    is LoanInApplication -> if (this.loan.isPendingUserAction()) LoanCardStatus.Application else LoanCardStatus.Scoring
    is LoanInDataProcessing -> LoanCardStatus.Scoring
    is LoanInScoring -> LoanCardStatus.Scoring
    is LoanDeclined -> LoanCardStatus.None
    is LoanApproved -> {
      // The !! throws NullPointerException when offers is null or empty, or when its first offer
      // has no maxAmount.
      val maxEligibility = loan.offers?.firstOrNull()?.maxAmount!!
      val closeLoanAmount = loan.offers?.firstOrNull()?.maxAmount!!
      // The pricing-test flag is carried on the loan and passed on to the approved, disbursing,
      // disbursed and repayment cards.
      val isPricingTest = loan.isPricingTest
      LoanCardStatus.Approved(
        closeLoanAmount,
        isPricingTest,
      )
    }
    is LoanAccepted -> LoanCardStatus.Accepted
    is LoanVerifyingKYC -> mapKycStatus(this)
    is LoanDisbursing -> mapDisbursingStatus(this, loan.isPricingTest)
    is LoanDisbursed -> mapDisbursedStatus(this, loan.isPricingTest)
    is LoanInRepayment -> mapLoanInRepayment(this, loan.isPricingTest)
    is LoanInGracePeriod -> mapLoanInGracePeriod(this)
    is LoanInLatePeriod -> mapLoanInLatePeriod(this)
    is LoanInCollection -> mapLoanInCollection(this)
    is LoanInWriteOff -> LoanCardStatus.LoanInCollections(
        loanBalance = loan.loanBalance,
        loanDueDate = loan.loanDueOn,
        principalAmount = loan.principalAmount,
      )
    is LoanRejected -> mapRejectedStatus(loan)
    is LoanCancelled -> LoanCardStatus.Cancelled
    is LoanThirdPartyCancelled -> LoanCardStatus.CancelledThirdParty
    is LoanRepaid -> LoanCardStatus.LoanSuccessfullyPaid(loanApplicationId = loan.loanApplicationId)
  }
}
