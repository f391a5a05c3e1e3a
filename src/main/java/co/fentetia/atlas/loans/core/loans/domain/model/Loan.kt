/*
 * Defines a sealed loan hierarchy in which each subclass stands for one stage, plus
 * document-upload info, a status enum and extension helpers that classify a loan by its concrete
 * subtype. Callers branch on the subtype through these helpers. toPayableLoan should be called
 * only after the loan is known to implement PayableLoan, since it throws otherwise.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

import java.io.Serializable

const val DEFAULT_LOAN_APPLICATION_ID = -1L

sealed class Loan : BaseLoanData, Serializable {
    abstract override val deviceDataUploadInfo: UploadInfo
    abstract override val loanApplicationId: Long
    abstract override val previousLoanDisbursedCount: Int
    abstract override val requiredSurveys: List<String>

    abstract override val isCreditConsentRequired: Boolean

    data class UploadInfo(
        val documentName: String,
        val required: Boolean,
        val uploaded: Boolean,
        val processed: Boolean
    ) : Serializable {
        /**
         * Only required and not yet uploaded counts; processed is ignored, so required=true,
         * uploaded=true, processed=false returns false.
         */
        fun requiresUpload() = required && !uploaded
    }

    enum class LoanStatus {
        APPLICATION,
        APPLICATION_DATA_PROCESSING,
        SCORING,
        REJECTED,
        APPROVED,
        ACCEPTED,
        VERIFYING_KYC,
        DECLINED,
        DISBURSEMENT,
        DISBURSED,
        CANCELLED_THIRD_PARTY,
        CANCELLED,
        REPAYMENT,
        REPAID,
        PAST_DUE,
        LATE,
        COLLECTIONS,
        FULL_DEFAULT
    }
}

fun Loan.isKycStatusRequired(): Boolean = this is LoanVerifyingKYC

fun Loan.isPendingUserAction(): Boolean = this.isPendingUserAction

fun Loan.isRepayment(): Boolean = this is LoanInRepayment

/**
 * A failed cast gives null, so checkNotNull throws IllegalStateException with the concrete class's
 * simple name.
 */
fun Loan.toPayableLoan(): PayableLoan {
    return checkNotNull(this as? PayableLoan) {
        "${this::class.java.simpleName} is not a PayableLoan"
    }
}
