/*
 * Declares the promo offer reply by fixing BaseServerApiResponse's payload type to
 * PromoOfferResponseData.
 */
package co.fentetia.legacy.promo.offer.data.network.models

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class GetPromoOfferResponse : BaseServerApiResponse<PromoOfferResponseData>()
