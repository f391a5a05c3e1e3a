/*
 * Adds no members; it only fixes the base response's data type to LoanTermDurationResponseData.
 */
package co.fentetia.legacy.loanterms.data.models.responses

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

public class LoanTermDurationResponse : BaseServerApiResponse<LoanTermDurationResponseData>()
