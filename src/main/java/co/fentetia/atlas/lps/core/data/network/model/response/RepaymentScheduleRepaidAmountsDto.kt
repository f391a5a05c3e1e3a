/*
 * Holds one nullable total repaid amount, used by each cycle.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

data class RepaymentScheduleRepaidAmountsDto(
  val totalRepaid: AmountWithIsoCodeResponse?
)
