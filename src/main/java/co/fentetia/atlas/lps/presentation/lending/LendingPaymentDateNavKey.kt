/*
 * Serializable Navigation 3 key that carries an account status limited to the DrawAvailable case,
 * plus a Money draw amount.
 */
package co.fentetia.atlas.lps.presentation.lending

import androidx.navigation3.runtime.NavKey
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.core.domain.models.Money
import kotlinx.serialization.Serializable

@Serializable
data class LendingPaymentDateNavKey(
  val accountStatus: AccountStatus.DrawAvailable,
  val drawAmount: Money,
) : NavKey
