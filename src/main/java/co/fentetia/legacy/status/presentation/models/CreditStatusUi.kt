/*
 * Carries what a credit status screen shows: current and maximum limits, repaid loan count, the
 * tier's resource set and a text label per CreditLevel.
 */
package co.fentetia.legacy.status.presentation.models

import co.fentetia.common.core.domain.models.Money
import co.fentetia.status.domain.models.CreditLevel
import java.io.Serializable

data class CreditStatusUi(
    val currentLimit: Money,
    val loansRepaid: Int,
    val creditStatusResources: CreditStatusResources,
    val maximumPossibleLimit: Money,
    val ranges: Map<CreditLevel, String>
) : Serializable
