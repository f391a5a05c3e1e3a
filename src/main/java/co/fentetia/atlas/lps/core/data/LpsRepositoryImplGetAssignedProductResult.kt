package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse
import co.fentetia.atlas.lps.core.data.network.model.response.GetAssignedProductResponse

/**
 * The body arrives wrapped in BaseServerApiResponse, and any exception propagates to the caller.
 */
internal suspend fun LpsRepositoryImpl.getAssignedProductResult(userId: Long): BaseServerApiResponse<GetAssignedProductResponse> =
    networkApi.getAssignedProduct(userId)
