/*
 * Wraps CalculatePaymentPlanDataResponse in BaseResponseAtlas. Data and metadata default to null,
 * so the type can be built with no arguments.
 */
package co.fentetia.payment.plans.data.network.models

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

class CalculatePaymentPlanResponseDto (
  data: CalculatePaymentPlanDataResponse? = null,
  metadata: ResponseMetaDataAtlas? = null
): BaseResponseAtlas<CalculatePaymentPlanDataResponse>(data = data, metadata = metadata)
