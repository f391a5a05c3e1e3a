/*
 * Binds CashoutDisbursementStatusData as the payload type of the shared BaseServerApiResponse.
 */
package co.fentetia.legacy.cashout.webapi.responses

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class CashoutDisbursementStatusResponse : BaseServerApiResponse<CashoutDisbursementStatusData>()
