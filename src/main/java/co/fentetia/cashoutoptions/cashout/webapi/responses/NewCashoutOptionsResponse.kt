/*
 * Binds the shared response wrapper to the outlet-type payload instead of options.
 */
package co.fentetia.cashoutoptions.cashout.webapi.responses

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class NewCashoutOptionsResponse : BaseServerApiResponse<CashoutOutlets>()
