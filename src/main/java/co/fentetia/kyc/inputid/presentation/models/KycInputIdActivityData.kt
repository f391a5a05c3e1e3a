/*
 * Serializable pairing of a KycIdType with a Product, so both fit in one Bundle extra.
 */
package co.fentetia.kyc.inputid.presentation.models

import co.fentetia.common.core.domain.models.Product
import co.fentetia.kyc.domain.KycIdType
import java.io.Serializable

data class KycInputIdActivityData(val kycIdType: KycIdType, val product: Product) :
    Serializable
