/*
 * Wraps the recovery offers payload and its metadata in the shared BaseResponseAtlas envelope;
 * both constructor parameters default to null and are passed straight to the superclass rather
 * than kept as properties here.
 */
package co.fentetia.payment.plans.data.network.models

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

class RecoveryOffersResponseDto(
    data: RecoveryOffersDataResponse? = null,
    metadata: ResponseMetaDataAtlas? = null
) : BaseResponseAtlas<RecoveryOffersDataResponse>(data, metadata)
