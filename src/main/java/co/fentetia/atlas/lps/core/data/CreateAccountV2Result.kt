/*
 * Creates an account for one user and product type: invoking the object builds a request body and
 * sends it with the product name to the repository's api.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.network.model.request.CreateAccountV2Request
import co.fentetia.atlas.lps.core.data.network.model.response.CreateAccountV2Response
import co.fentetia.atlas.lps.core.domain.model.ProductType

internal class CreateAccountV2Result(
    private val repo: LpsRepoImpl,
    private val userId: Long,
    private val productType: ProductType
) {
    suspend operator fun invoke(): CreateAccountV2Response {
        // The first request field keeps its default value
        val requestBody = CreateAccountV2Request(
            financeQuoteId = userId,
        )
        return repo.api.createAccountV2(
            products_pathParam = productType.productName,
            body = requestBody,
        )
    }
}
