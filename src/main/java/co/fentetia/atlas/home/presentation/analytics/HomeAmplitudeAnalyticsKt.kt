/*
 * Supplies the Home tracker's loan-card data: extra exit values and a text label for each loan
 * card state. HomeAnalyticsConfig appends events to the Home event's Exit values.
 * HomeAmplitudeAnalyticsImpl.trackLoanStatus sends loanCardStatusLabel's result as the Loan Status
 * property of Home Card.
 */
package co.fentetia.atlas.home.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.constant.Amplitude.ExitValue
import co.fentetia.atlas.loans.card.model.LoanCardStatus

// Extra exits appended to the exit values of the Home event: those of the home's loan card.
val events = arrayListOf<AmplitudeExit>(
    ExitValue.CONTACT_SUPPORT, ExitValue.MORE_INFO_LOAN_IN_SCORING, ExitValue.CHECK_LOAN_INFORMATION, ExitValue.MORE_INFO_LOAN_REJECTION,
    ExitValue.START_NEW_APPLICATION, ExitValue.CONTINUE_APPLICATION, ExitValue.SUBMIT_BANK_DETAILS_AND_SIGN,
)

/**
 * The when is an expression with no else branch, so each LoanCardStatus subtype needs its own
 * branch, and a new subtype will not compile until one is added. Error reuses None's label, so
 * both states report "No application". The Loan Status lists in HomeAnalyticsConfig spell out most
 * of these strings by hand, so a renamed label has to change there as well.
 */
fun LoanCardStatus.loanCardStatusLabel(): String = when (this) {
    is LoanCardStatus.None -> "No application"
    is LoanCardStatus.Application -> "Application"
    is LoanCardStatus.Scoring -> "Scoring"
    is LoanCardStatus.Approved -> "Loan Approved"
    is LoanCardStatus.NotApproved -> "Loan not approved"
    is LoanCardStatus.Accepted -> "Loan Accepted"
    is LoanCardStatus.KycPendingBackend -> "Preparing for KYC"
    is LoanCardStatus.KycPendingUserInput -> "KYC Needed"
    is LoanCardStatus.KycUploading -> "KYC Uploading"
    is LoanCardStatus.KycRetryUpload -> "KYC Upload Failed"
    is LoanCardStatus.KycProcessingBackend -> "ID Verification: Receiving Photos"
    is LoanCardStatus.KycRetry -> "Resubmit KYC"
    is LoanCardStatus.RejectedWithoutRetry -> "KYC Rejected w/o Retry"
    is LoanCardStatus.Disbursement -> "Sign Loan Contract"
    is LoanCardStatus.LoanOnTheWay -> "Disbursing Loan"
    is LoanCardStatus.Disbursed -> "Repay loan"
    is LoanCardStatus.LoanSuccessfullyPaid -> "Repaid Fully"
    is LoanCardStatus.PaymentFailed -> "Repayment Issue"
    is LoanCardStatus.Cancelled -> "Loan Cancelled by user"
    is LoanCardStatus.Cancellation -> "Loan Expired"
    is LoanCardStatus.CancelledThirdParty -> "Disbursement Failure"
    is LoanCardStatus.ProcessingPayment -> "Repayment Processing"
    is LoanCardStatus.GracePeriod -> "GracePeriod"
    is LoanCardStatus.LatePeriod -> "LatePeriod"
    is LoanCardStatus.LoanInCollections -> "LoanInCollections"
    is LoanCardStatus.Error -> "No application"
    is LoanCardStatus.Offer -> "Repayment Offer"
}
