/*
 * Describes one fee entry; every field is nullable, so readers must handle absent values,
 * including isSubtractive.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.FeeType
import java.io.Serializable

data class FeeItem(
    val feeId: Int?,
    val dynamicAmount: Double?,
    val feeLabel: String?,
    val feeReason: String?,
    val feeTarget: String?,
    val feeType: FeeType?,
    val fixedAmount: Money?,
    val feeAmount: Money?,
    val finalAmount: Money?,
    val isSubtractive: Boolean?
) : Serializable
