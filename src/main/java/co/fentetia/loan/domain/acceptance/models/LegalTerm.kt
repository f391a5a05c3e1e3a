/*
 * Holds one named legal term with an optional money amount and a percentage.
 */
package co.fentetia.loan.domain.acceptance.models

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class LegalTerm(
    val name: String,
    val amount: Money?,
    val percentage: Double,
) : Serializable
