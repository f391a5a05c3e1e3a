package co.fentetia.legacy.cashin.common.data.api.responses

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

/**
 * Obtain the parsed GSON representation of the payment credentials response.
 */
class PaymentCredentialsResponse : BaseServerApiResponse<PaymentCredentialsResponseData>()
