/*
 * Defines the closed set of states a loan card can be in. Each state is either a stateless
 * singleton object or a data class carrying the money amounts, dates and flags that state needs.
 * Because the class is sealed, a `when` over it can be exhaustive, so adding a subtype makes every
 * such branch handle it.
 */
package co.fentetia.atlas.home.presentation.model

import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData
import co.fentetia.atlas.waiver.domain.models.OfferType
import co.fentetia.common.core.domain.models.Money
import java.util.Date

/**
 * Singleton objects compare by identity and data classes by their fields, so two Disbursed values
 * built from equal data are equal.
 */
sealed class LoanCardStatus {

    object None : LoanCardStatus()

    object Application : LoanCardStatus()

    object Scoring : LoanCardStatus()

    data class Approved(
        val maximumPrincipal: Money,
    ) : LoanCardStatus()

    /**
     * closureData is nullable, so code reading this state must handle a rejection that has no
     * closure details.
     */
    data class NotApproved(
        val coolDownNumberOfDays: Int,
        val closureData: ClosureData?,
    ) : LoanCardStatus()

    object Accepted : LoanCardStatus()

    object KycPendingBackend : LoanCardStatus()

    object KycPendingUserInput : LoanCardStatus()

    object KycUploading : LoanCardStatus()

    object KycRetryUpload : LoanCardStatus()

    object KycProcessingBackend : LoanCardStatus()

    object KycRetry : LoanCardStatus()

    object RejectedWithoutRetry : LoanCardStatus()

    data class Disbursement(
        val aggregatedHomeStatusInfo: AggregatedHomeStatusInfo
    ) : LoanCardStatus()

    data class LoanOnTheWay(
        val downloadContractButtonEnabled: Boolean,
    ) : LoanCardStatus()

    /**
     * Only the first eight fields are required; the rest default to null, except
     * isTaxiMeterEnabled, which defaults to false but still accepts null, so a reader may see
     * null, false or true.
     */
    data class Disbursed(
        val amountDueToday: Money?,
        val loanStartDate: java.util.Date?,
        val amountDueOnTargetDate: Money?,
        val targetDate: java.util.Date?,
        val loanBalance: Money,
        val loanDueDate: java.util.Date,
        val lateFeePercent: Double,
        val principleAmount: Money,
        val interestDueToday: Money? = null,
        val interestSavedToday: Money? = null,
        val numberOfDaysSinceDisbursement: Int? = null,
        val interestPerDay: Float? = null,
        val interestPerDayWithIso: String? = null,
        val isTaxiMeterEnabled: Boolean? = false,
        val noOfDaysTillTargetDate: Int? = null,
        val interestSavedTodayBasedOnTargetDate: Money? = null
    ) : LoanCardStatus()

    object LoanSuccessfullyPaid : LoanCardStatus()

    object PaymentFailed : LoanCardStatus()

    object Cancelled : LoanCardStatus()

    object Cancellation : LoanCardStatus()

    object CancelledThirdParty : LoanCardStatus()

    object ProcessingPayment : LoanCardStatus()

    /**
     * Every field here is non-null, unlike Disbursed, so this state can only be built once all of
     * them are known.
     */
    data class GracePeriod(
        val loanBalance: Money,
        val loanDueDate: java.util.Date,
        val graceEndsDate: java.util.Date,
        val lateFeePercent: Double,
        val lateFee: Money,
        val principalAmount: Money
        ) : LoanCardStatus()

    /**
     * The late fee percentage is a nullable String here, while GracePeriod holds it as a Double.
     */
    data class LatePeriod(
        val loanBalance: Money,
        val lateFee: Money,
        val loanDueDate: java.util.Date,
        val lateFeePercentage: String?,
        val applicableLatefeeAmount: Money?,
        val lateFeeWaiverText: String?,
        val principalAmount: Money
    ) : LoanCardStatus()

    data class LoanInCollections(
        val loanBalance: Money,
        val loanDueDate: java.util.Date,
        val principalAmount: Money
    ) : LoanCardStatus()

    /**
     * totalWaiverAmount is the only optional field.
     */
    data class Offer(
        val offerType: OfferType,
        val requiredAmount: Money,
        val totalWaiverAmount: Money?,
        val expirationDate: Date
    ) : LoanCardStatus()
}
