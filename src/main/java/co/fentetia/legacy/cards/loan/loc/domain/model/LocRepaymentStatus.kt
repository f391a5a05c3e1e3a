/*
 * Lists the repayment stages that the card model uses to choose the outstanding amount and decide
 * lateness.
 */
package co.fentetia.legacy.cards.loan.loc.domain.model

enum class LocRepaymentStatus {
    BEFORE_REPAYMENT_DATE,
    ON_REPAYMENT_DATE,
    PAST_REPAYMENT_DATE,
    PRE_DUE_DATE_AND_PRE_REPAYMENT_DATE,
    LATE_FEE_IN_X_DAYS,
    LATE_FEE_TOMORROW,
    LATE_FEE_TODAY,
    LATE,
    VERY_LATE
}
