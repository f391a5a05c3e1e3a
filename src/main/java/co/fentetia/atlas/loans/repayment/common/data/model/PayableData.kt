/*
 * Pairs a payable entity with a product type and implements Serializable and PaymentInfo.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.PaymentInfo
import java.io.Serializable

/**
 * productType is stored apart from payableEntity.productType, so the two values are not forced to
 * match.
 */
data class PayableData(
    val payableEntity: PayableEntity,
    val productType: ProductType
): Serializable, PaymentInfo
