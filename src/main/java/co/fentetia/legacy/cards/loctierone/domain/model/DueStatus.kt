/*
 * Enumerates the due-date states that Disbursement, Overdue and Repayment statuses carry.
 */
package co.fentetia.legacy.cards.loctierone.domain.model

enum class DueStatus {
    ON_TIME,
    DUE_TODAY,
    LATE,
    OVERDUE,
    UNKNOWN
}
