/*
 * Binds CashoutOptions as the payload type of BaseServerApiResponse.
 */
package co.fentetia.legacy.cashout.webapi.responses

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class CashoutOptionsResponse : BaseServerApiResponse<CashoutOptions>()
