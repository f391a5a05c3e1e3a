/*
 * Carries the ID type to collect and the product the number is saved under; implements
 * Serializable.
 */
package co.fentetia.legacy.kyc.inputid.presentation.models

import co.fentetia.common.core.domain.models.Product
import co.fentetia.legacy.kyc.domain.KycIdType
import java.io.Serializable

internal data class KycInputIdActivityData(val kycIdType: KycIdType, val product: Product) :
    Serializable
