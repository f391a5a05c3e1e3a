package co.fentetia.atlas.lps.core.data.network.model.response

/**
 * Holds only totalRepaid, which may be null; callers must handle that.
 */
internal data class RepaymentScheduleRepaidAmountsDto(
  val totalRepaid: AmountWithIsoCodeResponse?
)
