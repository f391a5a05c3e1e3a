/*
 * Carries the shown amount and offer details, and implements ResponseDataAtlas so it can sit as
 * the data of a BaseResponseAtlas envelope.
 */
package co.fentetia.payment.plans.data.network.models

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

data class RecoveryOffersDataResponse(
    val amountShown: MoneyAmount?,
    val offerDetails: OfferDetailsResponse?,
) : ResponseDataAtlas
