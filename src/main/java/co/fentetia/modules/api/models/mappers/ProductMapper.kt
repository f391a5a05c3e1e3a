package co.fentetia.modules.api.models.mappers

import co.fentetia.common.core.domain.models.Product

/**
 * The product as the older KYC requests send it in their product_type field (written from those
 * requests): the product's name in lower case.
 */
object ProductMapper {
    @JvmStatic
    fun toProductType(product: Product): String = product.name.lowercase()
}
