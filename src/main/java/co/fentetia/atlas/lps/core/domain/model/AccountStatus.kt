/*
 * Models each state an LPS account can be in as one sealed hierarchy, so a when over AccountStatus
 * can cover every case without an else branch. Data-bearing states carry Money amounts, dates and
 * the product type, while stateless states are singletons. Every variant is java.io.Serializable
 * through the parent interface. Only DrawAvailable and Rejected are also Parcelable, and only
 * DrawAvailable is kotlinx-serializable.
 */
package co.fentetia.atlas.lps.core.domain.model

import android.os.Parcelable
import co.fentetia.common.core.domain.models.Money
import co.fentetia.serializers.DateSerializer
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import org.joda.time.LocalDate

/**
 * Sealed, so new states must be declared in this file and existing exhaustive when expressions
 * must handle them.
 */
sealed interface AccountStatus : java.io.Serializable {
    /**
     * The nullable dates use DateSerializer for kotlinx serialization. Fields with defaults may be
     * omitted when constructing.
     */
    @Serializable
    @Parcelize
    data class DrawAvailable(
        val accountId: Long,
        val creditLimit: Money,
        val principalBalance: Money,
        val availableAmount: Money,
        val payoffAmount: Money,
        @Serializable(with = DateSerializer::class)
        val dueDate: Date?,
        @Serializable(with = DateSerializer::class)
        val lastRepaymentOn: Date?,
        val drawCount: Int = 0,
        val productType: ProductType,
        val minimumDrawAmount: Money,
        val loanPurposeSurveyUrl: String? = null,
        val hasInterestTaxToApply: Boolean = false
    ) : AccountStatus, Parcelable {
        /**
         * Uses Money's equals, so it is true only when both amounts compare equal; for example 500
         * available with a 500 minimum gives true, and 600 gives false.
         */
        val isApprovedOnlyForMinimumLimit: Boolean
            get() = availableAmount == minimumDrawAmount
    }

    /**
     * Overrides coverSheetInfo from WithOptionalCoverSheetInfo so callers can read it without
     * knowing the concrete state.
     */
    data class DrawConsent(
        val amount: Money,
        val payoffAmount: Money,
        val interest: Money,
        val tax: Money,
        val dueDate: Date,
        val overpaymentAmount: Money,
        val taxRate: Double,
        val drawCount: Int = 0,
        val total: Money,
        val processingFee: Money? = null,
        val userAgreementInfo: UserAgreementInfo? = null,
        override val coverSheetInfo: CoverSheetInfo? = null,
        val cycleCount: Int? = null
    ) : AccountStatus, WithOptionalCoverSheetInfo {
        /**
         * A separate type from Drawn.UserAgreementInfo despite identical fields, so values of one
         * cannot be passed as the other.
         */
        data class UserAgreementInfo(
            val recordType: String,
            val recordId: String,
        ) : java.io.Serializable
    }

    data class Disbursement(
        val payoffAmount: Money,
        val maxPayOffAmount: Money,
        val currentDrawAmountWithTaxAndInterest: Money,
        val drawId: Long,
        val currentDrawAmount: Money,
        val overpaymentAmount: Money? = null,
        val processingFee: Money? = null,
        val shouldShowExtraBottomCard: Boolean = true,
        val productType: ProductType
    ) : AccountStatus

    /**
     * Shares the coverSheetInfo contract with DrawConsent. repaymentStatus defaults to ON_TIME and
     * daysPastDue to 0 when not supplied.
     */
    data class Drawn(
        val accountId: Long,
        val targetDueDate: Date,
        val payoffAmount: Money,
        val maxPayoffAmount: Money,
        val totalServicesFees: Money,
        val productType: ProductType,
        val additionalServicesFees: Money? = null,
        val lateFeeOn: Date,
        val lateFee: Money,
        val lateFeeToBeApplied: Money? = null,
        val taxOnLateFeeBalance: Money? = null,
        val interestPerDay: Money? = null,
        val isDelinquent: Boolean = false,
        val userAgreementInfo: UserAgreementInfo? = null,
        val repaymentSchedule: RepaymentSchedule? = null,
        val repaymentStatus: LpsRepaymentStatus = LpsRepaymentStatus.ON_TIME,
        val daysPastDue: Int = 0,
        override val coverSheetInfo: CoverSheetInfo? = null
    ) : AccountStatus, WithOptionalCoverSheetInfo {
        data class UserAgreementInfo(
            val recordType: String,
            val recordId: String,
        ) : java.io.Serializable
    }

    data class Approved(
        val credit: Money,
        val hasRepaidBeforeDpd: Boolean = true,
    ) : AccountStatus

    /**
     * Stateless states are singleton objects, compared by identity.
     */
    object Rescoring : AccountStatus

    /**
     * canReapplyAfter is nullable, so a reapply date may be absent even when canReapply is true.
     */
    @Parcelize
    data class Rejected(
        val canReapply: Boolean,
        val canReapplyAfter: Date?,
        val productType: ProductType,
    ) : AccountStatus, Parcelable

    object Declined : AccountStatus
    object Expired : AccountStatus
    object Canceled : AccountStatus

    /**
     * Holds the outstanding application tasks, each either a survey URL or a document name to
     * upload.
     */
    data class Application(
        val tasks: List<AccountApplicationTask>,
        val accountId: Long,
    ) : AccountStatus {

        sealed interface AccountApplicationTask : java.io.Serializable {

            data class ApplicationSurvey(
                val surveyUrl: String
            ) : AccountApplicationTask

            data class DocumentUpload(
                val documentName: String
            ) : AccountApplicationTask
        }
    }

    object DataProcessing : AccountStatus
    object VerifyingKyc : AccountStatus
    /**
     * The only data object here, so its toString prints the bare name, unlike the other objects.
     */
    data object DecisionPending : AccountStatus
    object Unknown : AccountStatus


    data class Closed(
        val accountId: Long,
        val creditLimit: Money,
        val productType: ProductType,
    ) : AccountStatus
}

/**
 * Converts the due date to a Joda LocalDate in the default time zone and compares it with today.
 * It is true only on the due day itself, so a date due yesterday gives false.
 */
fun AccountStatus.Drawn.isPaymentDue() = LocalDate(this.targetDueDate).isEqual(LocalDate())
