package co.fentetia.atlas.lps.core.data.network.model.response

/**
 * Payload of GuaranteedResponse; holds only maxDaysPastDue as an Int.
 */
internal data class GuaranteedResponseDataResponse(
    val maxDaysPastDue: Int,
)
