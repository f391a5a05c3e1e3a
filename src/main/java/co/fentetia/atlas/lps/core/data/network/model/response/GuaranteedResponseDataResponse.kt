/*
 * Payload of the guaranteed reply, holding only the maximum days past due.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

data class GuaranteedResponseDataResponse(
    val maxDaysPastDue: Int,
)
