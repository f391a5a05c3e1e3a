/*
 * Carries an amortization schedule's rates, dates, processing fee and per-day items.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import java.util.Date

/**
 * Every field except lateDate is nullable, and none has a default, so callers must pass each one.
 */
data class AmortizationScheduleDataResponse(
  val monthlyEffectiveInterestRate: Double?,
  val interestRate: Double?,
  val lateFeeRate: Double?,
  val lateDate: Date,
  val contractualDueDate: Date?,
  val processingFeeRate: Double?,
  val processingFee: AmountWithIsoCodeResponse?,
  val days: List<DayItemDataResponse>?
)
