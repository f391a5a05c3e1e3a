/*
 * Wraps ClaimOfferDataResponse in BaseResponseAtlas, with data and metadata null by default;
 * claimRecoveryOffer returns this type.
 */
package co.fentetia.payment.plans.data.network.models

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

class ClaimOfferResponseDto(
  data: ClaimOfferDataResponse? = null,
  metadata: ResponseMetaDataAtlas? = null
): BaseResponseAtlas<ClaimOfferDataResponse>(data = data, metadata = metadata)
