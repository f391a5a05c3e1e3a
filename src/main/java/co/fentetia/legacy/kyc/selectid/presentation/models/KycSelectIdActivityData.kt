/*
 * Serializable launch data for ID selection: an optional chosen ID type, an experimental-ID flag
 * and the product.
 */
package co.fentetia.legacy.kyc.selectid.presentation.models

import co.fentetia.common.core.domain.models.Product
import co.fentetia.legacy.kyc.domain.KycIdType
import java.io.Serializable

data class KycSelectIdActivityData(
    val kycIdType: KycIdType?,
    val experimentalIdEnabled: Boolean,
    val product: Product
) : Serializable
