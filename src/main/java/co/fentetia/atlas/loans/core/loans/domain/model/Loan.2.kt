package co.fentetia.atlas.loans.core.loans.domain.model

const val DEFAULT_LOAN_APPLICATION_ID = -1L

fun Loan.isKycStatusRequired(): Boolean = this is LoanVerifyingKYC

fun Loan.isPendingUserAction(): Boolean = this.isPendingUserAction

fun Loan.isRepayment(): Boolean = this is LoanInRepayment

fun Loan.toPayableLoan(): PayableLoan {
    // Throws IllegalStateException naming the concrete state when this loan is not a PayableLoan.
    return checkNotNull(this as? PayableLoan) {
        "${this::class.java.simpleName} is not a PayableLoan"
    }
}
