/*
 * Classifies when a loan payment falls: on time, grace period or late.
 */
package co.fentetia.atlas.loans.repayment.common.domain.model

enum class LoanPaymentStatus {
    ON_TIME,
    GRACE_PERIOD,
    LATE
}
