/*
 * Wraps the final fee amount that RepaymentWindowDetail reads for late fees.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class TotalFees(
    val finalAmount: Money
) : Serializable
