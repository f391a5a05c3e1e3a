/*
 * Enumerates the cashback treatment policies, with NOT_AVAILABLE as a separate value.
 */
package co.fentetia.atlas.sdui.domain.actions.models

enum class CashbackTreatmentType {
    CONSERVATIVE_CASHBACK_POLICY,
    AGGRESSIVE_CASHBACK_POLICY,
    EARLY_REPAYMENT_TEST_CASHBACK_POLICY,
    NOT_AVAILABLE
}
