/*
 * Wraps one saved question-and-answer pair in the shared server response type.
 */
package co.fentetia.cashoutoptions.cashout.webapi.responses

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class CashoutSavedInputResponse : BaseServerApiResponse<CashoutSavedInputData>()
