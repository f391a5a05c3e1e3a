/*
 * Turns a nullable cashback treatment string into a CashbackTreatmentType by an exact,
 * case-sensitive match on three known names.
 */
package co.fentetia.sdui.data.mappers

import co.fentetia.atlas.sdui.domain.actions.models.CashbackTreatmentType

/**
 * Null, or any unmatched string such as one with different capitalisation, yields NOT_AVAILABLE
 * instead of failing.
 */
fun String?.toCashbackTreatmentType(): CashbackTreatmentType =
  when (this) {
    "conservativeCashbackPolicy" -> CashbackTreatmentType.CONSERVATIVE_CASHBACK_POLICY
    "aggressiveCashbackPolicy" -> CashbackTreatmentType.AGGRESSIVE_CASHBACK_POLICY
    "earlyRepaymentTestCashbackPolicy" -> CashbackTreatmentType.EARLY_REPAYMENT_TEST_CASHBACK_POLICY
    else -> CashbackTreatmentType.NOT_AVAILABLE
  }
