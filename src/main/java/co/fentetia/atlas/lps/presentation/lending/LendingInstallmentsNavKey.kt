/*
 * Serializable Navigation 3 key passing DrawAvailableData to the installments destination; as a
 * data class, keys holding equal data compare equal.
 */
package co.fentetia.atlas.lps.presentation.lending

import androidx.navigation3.runtime.NavKey
import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import kotlinx.serialization.Serializable

@Serializable
data class LendingInstallmentsNavKey(
    val drawAvailableData: DrawAvailableData,
) : NavKey
