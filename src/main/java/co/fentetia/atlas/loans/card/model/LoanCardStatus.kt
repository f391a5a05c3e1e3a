/*
 * Models the states a loan card can show as one sealed hierarchy, from KYC checks through
 * application, approval, disbursement, repayment and collections. createStateForNoLoan returns the
 * empty state. isLate checks the subtype to decide whether a state counts as late. The three
 * isLatePayment extensions apply one shared due-date rule and read the current clock on each call,
 * so the same state object can stop being on time as days pass.
 */
package co.fentetia.atlas.loans.card.model

import co.fentetia.atlas.loans.card.model.LoanCardStatus.Disbursed
import co.fentetia.atlas.loans.card.model.LoanCardStatus.GracePeriod
import co.fentetia.atlas.loans.card.model.LoanCardStatus.LatePeriod
import co.fentetia.atlas.loans.card.model.LoanCardStatus.None
import co.fentetia.atlas.loans.card.model.LoanCardStatus.Offer
import co.fentetia.atlas.utilities.Utility
import co.fentetia.atlas.waiver.domain.models.OfferType
import java.util.Date
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData
import co.fentetia.common.core.domain.models.Money

fun createStateForNoLoan(): None = None

/**
 * An Offer counts as late only for the two waiver offer types, whatever its expiration date.
 * Subtypes not listed, such as LoanInCollections or NotApproved, always give false.
 */
fun LoanCardStatus.isLate(): Boolean =
    when (this) {
        is Offer ->
            offerType == OfferType.WAIVER ||
                offerType == OfferType.WAIVER_GUARANTEED_APPROVAL
        is Disbursed -> isLatePayment()
        is LatePeriod -> isLatePayment()
        is GracePeriod -> isLatePayment()
        else -> false
    }

/**
 * True when Utility.daysBetween from now to loanDueDate is negative; a result of 0 gives false, so
 * it is not yet late.
 */
fun GracePeriod.isLatePayment(): Boolean =
    Utility.daysBetween(Date(), loanDueDate) < 0

/**
 * Same due-date rule as the grace-period check, applied to a disbursed loan.
 */
fun Disbursed.isLatePayment(): Boolean =
    Utility.daysBetween(Date(), loanDueDate) < 0

/**
 * Same due-date rule again, applied to the late-period state.
 */
fun LatePeriod.isLatePayment(): Boolean =
    Utility.daysBetween(Date(), loanDueDate) < 0

/**
 * Sealed, so a when over a LoanCardStatus can cover every subtype without an else branch. Objects
 * stand for states that carry no data, and data classes for those that do.
 */
sealed class LoanCardStatus {

    object None : LoanCardStatus()

    object KycPendingUserInput : LoanCardStatus()

    object KycPendingBackend : LoanCardStatus()

    object KycUploading : LoanCardStatus()

    object KycRetryUpload : LoanCardStatus()

    object KycRetry : LoanCardStatus()

    /**
     * verificationAuthority is nullable, so the card must also handle the case where no authority
     * is named.
     */
    data class KycProcessingBackend(val verificationAuthority: String?) : LoanCardStatus()

    object Application : LoanCardStatus()

    object Scoring : LoanCardStatus()

    object RejectedWithoutRetry : LoanCardStatus()

    /**
     * closureData is nullable and is handed on as it is to
     * OnMoreInformationNotApprovedClickListener.onClosureClicked.
     */
    data class NotApproved(
        val coolDownNumberOfDays: Int,
        val closureData: ClosureData?
    ) : LoanCardStatus()

    data class Approved(
        val maximumPrincipal: Money,
        val isPricingTest: Boolean,
    ) : LoanCardStatus()

    object Cancellation : LoanCardStatus()

    object Cancelled : LoanCardStatus()

    object CancelledThirdParty : LoanCardStatus()

    object Accepted : LoanCardStatus()

    data class LoanOnTheWay(
        val downloadContractButtonEnabled: Boolean
    ) : LoanCardStatus()

    data class Error(
        val throwable: Throwable
    ) : LoanCardStatus()

    /**
     * totalWaiverAmount may be null even for waiver offers; isLate looks only at offerType.
     */
    data class Offer(
        val offerType: OfferType,
        val requiredAmount: Money,
        val totalWaiverAmount: Money?,
        val expirationDate: Date
    ) : LoanCardStatus()

    data class Disbursement(
        val aggregatedLoanStatusInfo: AggregatedLoanStatusInfo,
        val isPricingTest: Boolean
    ) : LoanCardStatus()

    /**
     * Only isPricingTest, loanApplicationId and the loan figures without defaults must be given.
     * The interest and target-date fields default to null, and isTaxiMeterEnabled is nullable but
     * defaults to false.
     */
    data class Disbursed(
        val amountDueToday: Money?,
        val loanStartDate: Date?,
        val amountDueOnTargetDate: Money?,
        val targetDate: Date?,
        val loanBalance: Money,
        val loanDueDate: Date,
        val lateFeePercent: Double,
        val principleAmount: Money,
        val interestDueToday: Money? = null,
        val interestSavedToday: Money? = null,
        val numberOfDaysSinceDisbursement: Int? = null,
        val interestPerDay: Float? = null,
        val interestPerDayWithIso: String? = null,
        val isTaxiMeterEnabled: Boolean? = false,
        val noOfDaysTillTargetDate: Int? = null,
        val interestSavedTodayBasedOnTargetDate: Money? = null,
        val isPricingTest: Boolean,
        val loanApplicationId: Long
    ) : LoanCardStatus()

    data class LatePeriod(
        val loanBalance: Money,
        val lateFee: Money,
        val loanDueDate: Date,
        val lateFeePercentage: String?,
        val lateFeeWaiverText: String?,
        val principalAmount: Money
    ) : LoanCardStatus()

    data class GracePeriod(
        val loanBalance: Money,
        val loanDueDate: Date,
        val graceEndsDate: Date,
        val lateFeePercent: Double,
        val lateFee: Money,
        val principalAmount: Money
    ) : LoanCardStatus()

    data class LoanInCollections(
        val loanBalance: Money,
        val loanDueDate: Date,
        val principalAmount: Money
    ) : LoanCardStatus()

    data class LoanSuccessfullyPaid(
        val loanApplicationId: Long
    ) : LoanCardStatus()

    object ProcessingPayment : LoanCardStatus()

    object PaymentFailed : LoanCardStatus()
}
