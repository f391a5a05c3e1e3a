/*
 * Serializable carrier for an alert id, an account id and a selected money amount.
 */
package co.fentetia.atlas.home.presentation.lps.disbursementfailed

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class DisbursementFailedData(
    val alertId: Long,
    val accountId: Long,
    val selectedAmount: Money
) : Serializable
