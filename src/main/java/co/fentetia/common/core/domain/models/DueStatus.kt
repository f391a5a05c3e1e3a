/*
 * Closed set of due states, from ON_TIME through OVERDUE, plus UNKNOWN.
 */
package co.fentetia.common.core.domain.models

enum class DueStatus {
    ON_TIME,
    DUE_IN_FEW_DAYS,
    DUE_TOMORROW,
    DUE_TODAY,
    GRACE_PERIOD,
    OVERDUE,
    UNKNOWN,
}
