/*
 * Serializable input for the ID selection screen: an optional chosen ID type, the experimental-ID
 * flag and the product.
 */
package co.fentetia.kyc.selectid.presentation.models

import co.fentetia.common.core.domain.models.Product
import co.fentetia.kyc.domain.KycIdType
import java.io.Serializable

data class KycSelectIdActivityData(
    val kycIdType: KycIdType?,
    val experimentalIdEnabled: Boolean,
    val product: Product
) : Serializable
