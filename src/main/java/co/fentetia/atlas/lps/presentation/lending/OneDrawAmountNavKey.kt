/*
 * Serializable Navigation 3 key whose only argument is an account status limited to DrawAvailable.
 */
package co.fentetia.atlas.lps.presentation.lending

import androidx.navigation3.runtime.NavKey
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import kotlinx.serialization.Serializable

@Serializable
data class OneDrawAmountNavKey(
  val accountStatus: AccountStatus.DrawAvailable,
) : NavKey
