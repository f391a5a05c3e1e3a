/*
 * Derives display values from LocRepaymentCardModel, and JvmName fixes the class name that Java
 * callers use.
 */
@file:JvmName("LocRepaymentCardModelKt")

package co.fentetia.legacy.cards.loan.loc.domain.model

val LocRepaymentCardModel.totalOutstandingAmount: Double get() {
    // The when has no else, so a new status won't compile until it is mapped here; for example,
    // ON_REPAYMENT_DATE reads targetRepaymentAmount and LATE reads loanAmount, both as
    // majorUnitAmount.
    return when (repaymentStatus) {
        LocRepaymentStatus.BEFORE_REPAYMENT_DATE,
        LocRepaymentStatus.ON_REPAYMENT_DATE,
        LocRepaymentStatus.PRE_DUE_DATE_AND_PRE_REPAYMENT_DATE -> targetRepaymentAmount

        LocRepaymentStatus.PAST_REPAYMENT_DATE,
        LocRepaymentStatus.LATE_FEE_IN_X_DAYS,
        LocRepaymentStatus.LATE_FEE_TOMORROW,
        LocRepaymentStatus.LATE_FEE_TODAY,
        LocRepaymentStatus.LATE,
        LocRepaymentStatus.VERY_LATE -> loanAmount
    }.majorUnitAmount
}

val LocRepaymentCardModel.isLatePayment: Boolean get() {
    // Only LATE and VERY_LATE are true, and the else branch sends every other status to false.
    return when (repaymentStatus) {
        LocRepaymentStatus.LATE,
        LocRepaymentStatus.VERY_LATE -> true

        else -> false
    }
}
