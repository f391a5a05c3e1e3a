package co.fentetia.legacy.cashin.common.data.api.responses

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

/**
 * Obtain the parsed GSON representation of the payments channels list response.
 */
class PaymentChannelsResponse : BaseServerApiResponse<PaymentChannelsResponseData>()
