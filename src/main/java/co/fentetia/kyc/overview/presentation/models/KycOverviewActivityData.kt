/*
 * Carries the KYC overview screen's inputs and is Serializable, so it can travel as an Intent
 * extra.
 */
package co.fentetia.kyc.overview.presentation.models

import co.fentetia.common.core.domain.models.KycIdImagesInfo
import co.fentetia.common.core.domain.models.Product
import co.fentetia.kyc.domain.KycIdType
import java.io.Serializable

data class KycOverviewActivityData(
    val kycIdType: KycIdType?,
    val experimentalIdEnabled: Boolean,
    val kycIdNumber: String?,
    val product: Product,
    val imagesToUpdate: KycIdImagesInfo?,
) : Serializable {

    /**
     * The product-only form leaves the ID type, number and images null and sets experimental ID to
     * false.
     */
    constructor(product: Product) : this(null, false, null, product, null)

}
