/*
 * Declares the offer decision reply, whose payload type is the empty
 * SaveOfferDecisionResponseData.
 */
package co.fentetia.legacy.promo.offer.data.network.models

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class SaveOfferDecisionResponse : BaseServerApiResponse<SaveOfferDecisionResponseData>()
