/*
 * Lists the installment repayment frequencies, plus a single-payment option.
 */
package co.fentetia.atlas.lps.domain.model

enum class InstallmentsCadence {
    WEEKLY,
    BIWEEKLY_14,
    BIWEEKLY_15,
    MONTHLY,
    PAY_ALL_AT_ONCE,
}
