/*
 * Lists the repayment states, from on time through the grace period to overdue.
 */
package co.fentetia.atlas.home.presentation.cards.lps

enum class DueStatus {
    ON_TIME,
    DUE_IN_FEW_DAYS,
    DUE_TOMORROW,
    DUE_TODAY,
    GRACE_PERIOD,
    OVERDUE,
}
