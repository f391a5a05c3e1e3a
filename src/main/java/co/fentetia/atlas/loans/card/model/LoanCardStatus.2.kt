package co.fentetia.atlas.loans.card.model

import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData
import co.fentetia.atlas.waiver.domain.models.OfferType
import co.fentetia.common.core.domain.models.Money
import java.util.Date

/**
 * Sealed, so a `when` used as an expression over these states must cover every subclass, and
 * adding a state breaks each such `when` at compile time until it handles it.
 */
sealed class LoanCardStatus {

    object None : LoanCardStatus()

    object KycPendingUserInput : LoanCardStatus()

    object KycPendingBackend : LoanCardStatus()

    object KycUploading : LoanCardStatus()

    object KycRetryUpload : LoanCardStatus()

    object KycRetry : LoanCardStatus()

    data class KycProcessingBackend(val verificationAuthority: String?) : LoanCardStatus()

    object Application : LoanCardStatus()

    object Scoring : LoanCardStatus()

    object RejectedWithoutRetry : LoanCardStatus()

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

    /**
     * Equality compares the throwable with Throwable.equals, which is identity, so two Errors
     * wrapping different exceptions with the same message are not equal.
     */
    data class Error(
        val throwable: Throwable
    ) : LoanCardStatus()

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
     * The first eight fields and the last two are required. Skipping the defaulted ones in between
     * means passing isPricingTest and loanApplicationId by name. isTaxiMeterEnabled defaults to
     * false and is null only when null is passed explicitly.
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

    /**
     * The late fee percentage is nullable text here, not the Double used by GracePeriod and
     * Disbursed.
     */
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
