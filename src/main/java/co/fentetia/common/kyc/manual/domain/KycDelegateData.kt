/*
 * Groups a manual KYC step's inputs: optional ID type, number and images to update, the product,
 * and a repeat-loan flag.
 */
package co.fentetia.common.kyc.manual.domain

import co.fentetia.common.core.domain.models.KycIdImagesInfo
import co.fentetia.common.core.domain.models.Product

data class KycDelegateData(
    val kycIdType: KycIdType?,
    val kycIdNumber: String?,
    val product: Product,
    val imagesToUpdate: KycIdImagesInfo?,
    val isRepeatLoan:Boolean
)
