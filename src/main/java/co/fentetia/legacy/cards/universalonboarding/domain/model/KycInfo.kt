/*
 * Bundles the identity document type, number, product and image details into one serializable
 * value that KycRetry carries.
 */
package co.fentetia.legacy.cards.universalonboarding.domain.model

import co.fentetia.common.core.domain.models.KycIdImagesInfo
import co.fentetia.common.core.domain.models.Product
import co.fentetia.kyc.domain.KycIdType
import java.io.Serializable

data class KycInfo(
    val idType: KycIdType,
    val idNumber: String,
    val product: Product,
    val imagesInfo: KycIdImagesInfo
) : Serializable {
    companion object {
        /**
         * A fixed version id keeps serialized forms readable; changing it breaks previously stored
         * instances.
         */
        private const val serialVersionUID: Long = -113L
    }
}
