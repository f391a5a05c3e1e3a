/*
 * One repayment cycle: its due date, late-fee entries, principal, interest, tax and processing-fee
 * amounts, total, amount due today, minimum payment, repaid totals and a state string. Every field
 * is nullable.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import java.util.Date

data class RepaymentScheduleCycleDto(
  val dueOn: Date?,
  val lateFeeSchedule: List<RepaymentScheduleLateFeeDto>?,
  val principalAmount: AmountWithIsoCodeResponse?,
  val interestAmount: AmountWithIsoCodeResponse?,
  val taxAmount: AmountWithIsoCodeResponse?,
  val processingFeeAmount: AmountWithIsoCodeResponse?,
  val totalAmount: AmountWithIsoCodeResponse?,
  val totalToPayToday: AmountWithIsoCodeResponse?,
  val minimumPaymentAmount: AmountWithIsoCodeResponse?,
  val repaidAmounts: RepaymentScheduleRepaidAmountsDto?,
  val state: String?
)
