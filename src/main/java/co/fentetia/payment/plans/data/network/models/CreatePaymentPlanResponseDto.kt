/*
 * Wraps the create-plan data and its metadata by passing both to BaseResponseAtlas; either one is
 * null when the caller leaves it out.
 */
package co.fentetia.payment.plans.data.network.models

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

class CreatePaymentPlanResponseDto(
    data: CreatePaymentPlanDataResponse? = null,
    metadata: ResponseMetaDataAtlas? = null
) : BaseResponseAtlas<CreatePaymentPlanDataResponse>(data, metadata)
