/*
 * Reads the product name from an assigned-product response and turns it into a ProductType,
 * raising InvalidResponseException when no type results.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse
import co.fentetia.atlas.lps.core.data.network.model.response.GetAssignedProductResponse
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.toProductType
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException

class ProductTypeMapper : DataToDomainMapper<BaseServerApiResponse<GetAssignedProductResponse>, ProductType> {
    @Throws(InvalidResponseException::class)
    override fun mapDataToDomain(input: BaseServerApiResponse<GetAssignedProductResponse>): ProductType {
        return parseProductType(input.data?.product)
    }

    /**
     * parseProductType sits on the companion and needs no mapper instance; a null product, or a
     * null from toProductType, throws InvalidResponseException.
     */
    companion object {
        @Throws(InvalidResponseException::class)
        fun parseProductType(product: String?): ProductType =
            product?.toProductType()
                ?: throw InvalidResponseException("Product name should not be null")
    }
}
