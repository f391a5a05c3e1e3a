/*
 * Declares the Amplitude events, properties and allowed values for the home screen, and maps loan
 * state onto those values. getAnalytics returns a builder lambda whose "Exit" list joins fixed
 * exits with whatever exitEvents holds when the lambda is run, not when it is created.
 * hasExitValue checks a built AnalyticsBuilder for one allowed value. loanStatusLabel turns a card
 * status into one of the "Loan Status" strings, and exitForLoan picks the exit for a KYC action.
 */
package co.fentetia.atlas.home.presentation

import analytics.AnalyticsBuilder
import androidx.annotation.VisibleForTesting
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanVerifyingKYC
import exits.AmplitudeExits

/**
 * Private mutable backing store for extra exits; getExitEvents hands it out typed as read-only
 * List, which is a view of this same list, not a copy.
 */
private val exitEvents = mutableListOf<AmplitudeExit>()

fun getExitEvents(): List<AmplitudeExit> = exitEvents

/**
 * Each call builds a new lambda; nothing is declared until a builder applies it, and only then are
 * the Exit values and getExitEvents() read.
 */
fun getAnalytics(): AnalyticsBuilder.() -> Unit = {
    event("Home") {
        // The fixed exits come first and exitEvents is appended, so an exit in both places appears
        // twice in the values list.
        property(
            "Exit",
            values = listOf(
                AmplitudeExits.CROSS_SELL_CARD_CLICKED,
                AmplitudeExits.CROSS_SELL_CARD_VIEWED,
                AmplitudeExits.SUPPORT_SECTION_BENTO_CLICKED,
                AmplitudeExits.SUPPORT_SECTION_BENTO_VIEWED,
                AmplitudeExits.FEATURE_BENTO_CLICKED,
                AmplitudeExits.FEATURE_BENTO_VIEWED,
                AmplitudeExits.CHALLENGE_BENTO_CLICKED,
                AmplitudeExits.SUBMIT_KYC,
                AmplitudeExits.WIRE_INFO_DETAILS_CLICKED,
                AmplitudeExits.SEE_STATUS,
                AmplitudeExits.RESUBMIT_KYC,
                AmplitudeExits.NEW_LOAN,
                AmplitudeExits.WIRE_INFO_VIEWED,
                AmplitudeExits.MAKE_PAYMENT,
                AmplitudeExits.DETAILS,
                AmplitudeExits.LEARN_MORE,
                AmplitudeExits.KYC_STATUS,
                AmplitudeExits.REPAY_POPOVER_PAY_FULL_LOAN,
                AmplitudeExits.REPAY_POPOVER_MAKE_PAYMENT
            ) + getExitEvents()
        )

        // Every label that loanStatusLabel can return is in this list, for example
        // LoanCardStatus.Offer giving "Repayment Offer", the last entry.
        property(
            "Loan Status",
            values = listOf(
                "No application",
                "Disbursement Failure",
                "Repay loan",
                "Application",
                "Scoring",
                "Loan Approved",
                "Loan Accepted",
                "KYC Needed",
                "KYC Uploading",
                "KYC Upload Failed",
                "KYC Rejected w/o Retry",
                "Preparing for KYC",
                "ID Verification: Receiving Photos",
                "Sign Loan Contract",
                "Resubmit KYC",
                "Loan not approved",
                "Loan Cancelled by user",
                "Disbursing Loan",
                "Repayment Processing",
                "Repaid Fully",
                "Repayment Issue",
                "GracePeriod",
                "LatePeriod",
                "LoanInCollections",
                "Loan Expired",
                "Direct Debit In Progress",
                "Repayment Offer"
            )
        )

        // A boolean property whose only allowed values are true and false.
        property(
            "CIBIL",
            values = listOf(true, false)
        )

        property(
            "Download contract",
            values = listOf(true, false)
        )
    }

    event("Home Card") {
        // The same 27 values as the "Loan Status" property of the "Home" event, written out again
        // rather than shared.
        property(
            "Loan Status",
            values = listOf(
                "No application",
                "Disbursement Failure",
                "Repay loan",
                "Application",
                "Scoring",
                "Loan Approved",
                "Loan Accepted",
                "KYC Needed",
                "KYC Uploading",
                "KYC Upload Failed",
                "KYC Rejected w/o Retry",
                "Preparing for KYC",
                "ID Verification: Receiving Photos",
                "Sign Loan Contract",
                "Resubmit KYC",
                "Loan not approved",
                "Loan Cancelled by user",
                "Disbursing Loan",
                "Repayment Processing",
                "Repaid Fully",
                "Repayment Issue",
                "GracePeriod",
                "LatePeriod",
                "LoanInCollections",
                "Loan Expired",
                "Direct Debit In Progress",
                "Repayment Offer"
            )
        )
    }

    event("PPD: Learn how") {
        // Two allowed values, "Hide" and "View".
        property(
            "PPD Learn How",
            values = listOf(
                "Hide",
                "View"
            )
        )
    }

    event("PPD: Learn more") {
        // Only one allowed value, "Learn more".
        property(
            "PPD Learn More",
            values = listOf(
                "Learn more",
            )
        )
    }

    event("PPD: View loan details") {
        property(
            "PPD Learn More",
            values = listOf(
                "Hide",
                "View"
            )
        )
    }
}

/**
 * Walks event, then property, then its values; if any step is missing, the safe calls yield null
 * and the elvis turns that into false rather than throwing.
 */
fun AnalyticsBuilder.hasExitValue(
    eventName: String,
    propertyName: String,
    exitValue: String
) =
    events[eventName]?.get(propertyName)?.values?.contains(exitValue) ?: false

/**
 * This when is used as a value and has no else branch, so it must cover every case; a new
 * LoanCardStatus subtype needs a label here. None and Error both report "No application".
 */
@VisibleForTesting
fun LoanCardStatus.loanStatusLabel() = when (this) {
    is LoanCardStatus.None, is LoanCardStatus.Error -> "No application"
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
    is LoanCardStatus.Offer -> "Repayment Offer"
    is LoanCardStatus.ProcessingDirectDebit -> "Direct Debit In Progress"
}

/**
 * Only LoanVerifyingKYC maps to SUBMIT_KYC; every other Loan, of any subtype, gets RESUBMIT_KYC.
 */
fun Loan.exitForLoan(): AmplitudeExit = if (this is LoanVerifyingKYC) {
    AmplitudeExits.SUBMIT_KYC
} else {
    AmplitudeExits.RESUBMIT_KYC
}
