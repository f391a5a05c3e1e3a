/*
 * Enumerates repayment states, each flagged delinquent or not.
 */
package co.fentetia.atlas.lps.core.domain.model

enum class LpsRepaymentStatus(val isDelinquent: Boolean) {
    ON_TIME(false),
    DUE_TOMORROW(false),
    DUE_TODAY(false),
    /**
     * From DUE_DATE_PAST onward, every state is delinquent.
     */
    DUE_DATE_PAST(true),
    LATE_FEE_SOON(true),
    LATE_FEE_TOMORROW(true),
    LATE_FEE_TODAY(true),
    LATE_FEE_APPLIED(true),
    FIRST_LATE_FEE_APPLIED(true),
    FULL_LATE_FEE_APPLIED(true),
}
