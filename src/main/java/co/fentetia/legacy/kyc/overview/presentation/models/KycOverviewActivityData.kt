/*
 * Holds the inputs for the KYC overview screen as one Serializable value. The product-only
 * constructor leaves the ID type, ID number and images null and the experimental flag false.
 */
package co.fentetia.legacy.kyc.overview.presentation.models

import co.fentetia.common.core.domain.models.KycIdImagesInfo
import co.fentetia.common.core.domain.models.Product
import co.fentetia.legacy.kyc.domain.KycIdType
import java.io.Serializable

data class KycOverviewActivityData(
    val kycIdType: KycIdType?,
    val experimentalIdEnabled: Boolean,
    val kycIdNumber: String?,
    val product: Product,
    val imagesToUpdate: KycIdImagesInfo?,
) : Serializable {
    /**
     * Serializing this needs the runtime type of every non-null field to be serializable too.
     */
    constructor(product: Product) : this(
        null,
        false,
        null,
        product,
        null,
    )
}
