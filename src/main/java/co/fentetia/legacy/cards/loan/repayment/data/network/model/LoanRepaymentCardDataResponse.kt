/*
 * Server response whose payload is parsed as ResponseData.
 */
package co.fentetia.legacy.cards.loan.repayment.data.network.model

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class LoanRepaymentCardDataResponse : BaseServerApiResponse<ResponseData>()
