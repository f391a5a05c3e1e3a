/*
 * Serializable data class with value equality over four fields; kycIdType and kycIdNumber may be
 * null, while product and experimentalIdEnabled are always set.
 */
package co.fentetia.common.kyc.manual.selectid.presentation.models

import co.fentetia.common.core.domain.models.Product
import co.fentetia.common.kyc.manual.domain.KycIdType
import java.io.Serializable

data class KycSelectIdActivityData(
    val kycIdType: KycIdType?,
    val experimentalIdEnabled: Boolean,
    val product: Product,
    val kycIdNumber: String?
) : Serializable
