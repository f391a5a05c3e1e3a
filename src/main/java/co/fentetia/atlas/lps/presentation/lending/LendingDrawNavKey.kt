/*
 * Serializable Navigation 3 key for the lending draw destination, carrying the DrawAvailableData
 * that destination receives.
 */
package co.fentetia.atlas.lps.presentation.lending

import androidx.navigation3.runtime.NavKey
import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import kotlinx.serialization.Serializable

@Serializable
data class LendingDrawNavKey(
    val drawAvailableData: DrawAvailableData,
) : NavKey
