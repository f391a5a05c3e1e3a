/*
 * Top-level schedule: current cycle number, repayment interval, amortization projection and
 * current balances. Every field is nullable.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

data class RepaymentScheduleDto(
  val currentCycleNumber: Int?,
  val repaymentInterval: String?,
  val amortizationProjection: RepaymentScheduleAmortizationProjectionDto?,
  val currentBalances: RepaymentScheduleBalancesDto?
)
