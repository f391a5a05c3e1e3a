/*
 * Serializable payload that pairs an alert id with the credit line amount after the increase.
 */
package co.fentetia.atlas.lps.presentation.creditlineincreased

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class LpsCreditLineIncreasedData(
	val alertId: Long,
	val newAmountAfterCreditIncrease: Money
) : Serializable
