/*
 * One late-fee entry: its date, rate, fee amount, tax on that fee and a nullable applied flag.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import java.util.Date

data class RepaymentScheduleLateFeeDto(
  val lateFeeOn: Date?,
  val lateFeeRate: Double?,
  val lateFeeAmount: AmountWithIsoCodeResponse?,
  val taxOnLateFeeAmount: AmountWithIsoCodeResponse?,
  val lateFeeApplied: Boolean?
)
