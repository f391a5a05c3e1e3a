/*
 * Five installment cadences; the two biweekly variants are separate constants.
 */
package co.fentetia.atlas.lps.core.domain.model

enum class InstallmentsCadence {
    WEEKLY,
    BIWEEKLY_14,
    BIWEEKLY_15,
    MONTHLY,
    PAY_ALL_AT_ONCE
}
