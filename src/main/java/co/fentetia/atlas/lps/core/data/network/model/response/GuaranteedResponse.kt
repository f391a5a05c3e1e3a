package co.fentetia.atlas.lps.core.data.network.model.response

/**
 * Typed with GuaranteedResponseDataResponse, so the payload carries maxDaysPastDue.
 */
internal class GuaranteedResponse : BaseServerApiResponse<GuaranteedResponseDataResponse>()
