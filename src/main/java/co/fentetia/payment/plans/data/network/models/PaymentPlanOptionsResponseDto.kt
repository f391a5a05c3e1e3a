/*
 * Wraps the plan-options data and its metadata by handing both to BaseResponseAtlas; each one is
 * null when it is not supplied.
 */
package co.fentetia.payment.plans.data.network.models

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

class PaymentPlanOptionsResponseDto(
    data: PaymentPlanOptionsDataResponse? = null,
    metadata: ResponseMetaDataAtlas? = null
) : BaseResponseAtlas<PaymentPlanOptionsDataResponse>(data, metadata)
