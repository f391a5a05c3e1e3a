/*
 * Gives the shared response wrapper a disbursement status payload type.
 */
package co.fentetia.cashoutoptions.cashout.webapi.responses

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class CashoutDisbursementStatusResponse : BaseServerApiResponse<CashoutDisbursementStatusData>()
