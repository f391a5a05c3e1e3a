package co.fentetia.cashin.data.api.responses

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

/**
 * Note: This is a notably generic Cash-In branch of [BaseServerApiResponse]
 */
class PaymentCredentialsResponse : BaseServerApiResponse<PaymentCredentialsResponseData>()
