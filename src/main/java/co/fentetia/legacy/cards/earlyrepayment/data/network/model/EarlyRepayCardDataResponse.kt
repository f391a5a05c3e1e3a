/*
 * Typed server response whose data payload is ResponseData.
 */
package co.fentetia.legacy.cards.earlyrepayment.data.network.model

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class EarlyRepayCardDataResponse : BaseServerApiResponse<ResponseData>()
