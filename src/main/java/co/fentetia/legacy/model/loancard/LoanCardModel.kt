/*
 * Holds the mutable state of a loan card: identifiers, loan and repayment status codes, offered
 * and outstanding amounts, KYC data, payment schedules and grace periods. Every primary
 * constructor value has a default, and the secondary constructor builds a copy of another
 * instance. Schedules arrive as a constructor argument and are stored in mutableSchedules. Callers
 * read them through the read-only schedules property. The companion holds named integer codes for
 * repayment and collection status.
 */
package co.fentetia.legacy.model.loancard

import androidx.annotation.VisibleForTesting
import co.fentetia.legacy.model.BaseModel
import co.fentetia.legacy.model.Kyc
import co.fentetia.waiver.domain.models.WaiverInfo

open class LoanCardModel(
    var sessionId: String? = null,
    var personId: String? = null,
    var mnoCode: String? = null,
    var errors: List<Any> = emptyList(),
    var version: Double = 0.0,
    var cardType: String? = null,
    var currentLocalDate: String? = null,
    var loanApplicationStatus: Int = 0,
    var loanApprovalDecision: Int = 0,
    var loansNumber: Int = 0,
    var repaymentStatus: Int = 0,
    var allowLoanReapplication: Boolean = false,
    var collectionStatus: Int = 0,
    var amountOffered: Double? = null,
    var totalOutstandingBalance: Double? = null,
    var kyc: Kyc? = null,
    var crbStatus: Int = 0,
    schedules: ArrayList<ScheduleModel> = arrayListOf(),
    var gracePeriods: List<GracePeriodModel> = emptyList(),
    var pennyValidationStatus: String? = null,
    var allowPennyValidationRetry: Boolean = false,
    var waiverInfo: WaiverInfo? = null,
    var moneyFormat: String? = null,
    var isCreditBuilderGraduation: Boolean = false,
    var abTestingSegments: List<String> = emptyList(),
    var paymentSuccessAmount: Double? = null
) : BaseModel() {

    /**
     * Holds the same list instance passed in as schedules, not a copy, so later changes made
     * through that reference show up here. The annotation marks it as meant to be private outside
     * tests.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var mutableSchedules: ArrayList<ScheduleModel> = schedules

    /**
     * Returns mutableSchedules typed as a read-only List; it is the same object, so a caller
     * holding it sees later changes to the list.
     */
    val schedules: List<ScheduleModel>
        get() = mutableSchedules

    /**
     * Runs the no-argument primary constructor first, then overwrites each field from the source.
     * errors, schedules and gracePeriods go into new ArrayLists, so adding or removing items
     * leaves the source intact, but the items themselves, kyc, waiverInfo and abTestingSegments
     * stay shared.
     */
    constructor(loanCardModel: LoanCardModel) : this() {
        sessionId = loanCardModel.sessionId
        personId = loanCardModel.personId
        mnoCode = loanCardModel.mnoCode
        errors = ArrayList(loanCardModel.errors)
        version = loanCardModel.version
        cardType = loanCardModel.cardType
        currentLocalDate = loanCardModel.currentLocalDate
        loanApplicationStatus = loanCardModel.loanApplicationStatus
        loanApprovalDecision = loanCardModel.loanApprovalDecision
        loansNumber = loanCardModel.loansNumber
        repaymentStatus = loanCardModel.repaymentStatus
        allowLoanReapplication = loanCardModel.allowLoanReapplication
        collectionStatus = loanCardModel.collectionStatus
        amountOffered = loanCardModel.amountOffered
        totalOutstandingBalance = loanCardModel.totalOutstandingBalance
        kyc = loanCardModel.kyc
        crbStatus = loanCardModel.crbStatus
        mutableSchedules = ArrayList(loanCardModel.schedules)
        gracePeriods = ArrayList(loanCardModel.gracePeriods)
        allowPennyValidationRetry = loanCardModel.allowPennyValidationRetry
        pennyValidationStatus = loanCardModel.pennyValidationStatus
        waiverInfo = loanCardModel.waiverInfo
        moneyFormat = loanCardModel.moneyFormat
        isCreditBuilderGraduation = loanCardModel.isCreditBuilderGraduation
        abTestingSegments = loanCardModel.abTestingSegments
        paymentSuccessAmount = loanCardModel.paymentSuccessAmount
    }

    /**
     * The repayment codes start at 1, so the default repaymentStatus of 0 matches none of them.
     */
    companion object {
        const val REPAYMENT_STATUS_PENDING = 1
        const val REPAYMENT_STATUS_SUCCESS = 2
        const val REPAYMENT_STATUS_ERROR = 3
        const val REPAYMENT_STATUS_ACCEPTED = 4
        const val REPAYMENT_STATUS_ERROR_LOW_BALANCE = 5
        const val REPAYMENT_STATUS_ERROR_INVALID_IDENTITY = 6
        const val LOAN_IN_COLLECTION_STATUS = 1
    }
}
