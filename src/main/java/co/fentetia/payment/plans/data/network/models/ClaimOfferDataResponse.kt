/*
 * Holds the nullable offer id and status from a claim response.
 */
package co.fentetia.payment.plans.data.network.models

import co.fentetia.atlas.datasource.model.ResponseDataAtlas

data class ClaimOfferDataResponse(
  val offerId: Int?,
  val status: String?
): ResponseDataAtlas
