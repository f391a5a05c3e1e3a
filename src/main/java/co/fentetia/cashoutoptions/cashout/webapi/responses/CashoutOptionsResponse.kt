/*
 * Types the shared response wrapper's payload as the cash-out option list.
 */
package co.fentetia.cashoutoptions.cashout.webapi.responses

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class CashoutOptionsResponse : BaseServerApiResponse<CashoutOptions>()
