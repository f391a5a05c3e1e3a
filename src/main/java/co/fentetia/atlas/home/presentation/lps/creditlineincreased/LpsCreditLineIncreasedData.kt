/*
 * Holds the alert id and the credit amount after the increase, and is Serializable so it can
 * travel in a Bundle.
 */
package co.fentetia.atlas.home.presentation.lps.creditlineincreased

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class LpsCreditLineIncreasedData(
    val alertId: Long,
    val newAmountAfterCreditIncrease: Money
) : Serializable
