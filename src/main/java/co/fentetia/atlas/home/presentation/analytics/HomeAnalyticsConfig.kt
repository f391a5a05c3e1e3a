/*
 * Declares the events and allowed property values for the Home Amplitude tracker, as a builder
 * lambda that HomeAmplitudeAnalyticsImpl's injected constructor passes to AmplitudeAnalytics. Five
 * events are declared: Home, Home Card and three PPD events. Each one lists its properties and the
 * values each property may take.
 */
package co.fentetia.atlas.home.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.atlas.constant.Amplitude

/**
 * This is a getter, not a stored value: each read returns a new lambda, and nothing inside it runs
 * until the lambda is invoked with an AnalyticsDataBuilder receiver.
 */
val analytics: AnalyticsDataBuilder.() -> Unit
    get() = {
        addEvent("Home") {
            // The 19 fixed exits plus the 7 in events give 26 values. The plus builds a new list
            // from whatever events holds when the lambda runs, so items added earlier to that
            // mutable list are included.
            addProperty(
                "Exit",
                values = listOf<AmplitudeExit>(
                    Amplitude.ExitValue.loanApplication,
                    Amplitude.ExitValue.profile,
                    Amplitude.ExitValue.kyc,
                    Amplitude.ExitValue.contractSigning,
                    Amplitude.ExitValue.repayment,
                    Amplitude.ExitValue.loanDetails,
                    Amplitude.ExitValue.paymentMethods,
                    Amplitude.ExitValue.support,
                    Amplitude.ExitValue.notifications,
                    Amplitude.ExitValue.settings,
                    Amplitude.ExitValue.finEd,
                    Amplitude.ExitValue.ppdLearnHow,
                    Amplitude.ExitValue.ppdLearnMore,
                    Amplitude.ExitValue.ppdViewLoanDetails,
                    Amplitude.ExitValue.loanHistory,
                    Amplitude.ExitValue.creditScore,
                    Amplitude.ExitValue.downloadContract,
                    Amplitude.ExitValue.referral,
                    Amplitude.ExitValue.appExit
                ) + events
            )
            // This holds the same 25 strings as Home Card's list below, but as a separate copy.
            // Editing one list leaves the other unchanged, and both mirror the labels from
            // loanCardStatusLabel.
            addProperty(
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
                    "Loan Expired"
                )
            )
            // trackCibilShown stages true for this property on the Home event.
            addProperty(
                "CIBIL",
                values = listOf(true, false)
            )
            addProperty(
                "Download contract",
                values = listOf(true, false)
            )
        }
        addEvent("Home Card") {
            // trackLoanStatus stages its label for this property before it tracks Home Card.
            addProperty(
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
                    "Loan Expired"
                )
            )
        }
        addEvent("PPD: Learn how") {
            addProperty("PPD Learn How", values = listOf("Hide", "View"))
        }
        addEvent("PPD: Learn more") {
            // This single value is the one trackPpdLearnMoreTapped stages before it tracks this
            // event.
            addProperty("PPD Learn More", values = listOf("Learn more"))
        }
        addEvent("PPD: View loan details") {
            addProperty("PPD Learn More", values = listOf("Hide", "View"))
        }
    }
