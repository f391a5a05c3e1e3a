/*
 * Carries the alert id, account id and chosen amount into the dialog arguments.
 */
package co.fentetia.atlas.lps.presentation.disbursementfailed

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class DisbursementFailedData(
    val alertId: Long,
    val accountId: Long,
    val selectedAmount: Money,
) : Serializable
