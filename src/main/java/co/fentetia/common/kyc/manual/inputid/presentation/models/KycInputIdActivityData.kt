/*
 * Bundles the ID type, product and a nullable ID number into one Serializable value that an Intent
 * or Bundle can hold.
 */
package co.fentetia.common.kyc.manual.inputid.presentation.models

import co.fentetia.common.core.domain.models.Product
import co.fentetia.common.kyc.manual.domain.KycIdType

import java.io.Serializable

internal data class KycInputIdActivityData(
  val kycIdType: KycIdType,
  val product: Product,
  val kycIdNumber: String?
) : Serializable
