/*
 * Type-safe route for amount selection whose single argument, DrawAvailableData, must serialize
 * with kotlinx serialization.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.navigation

import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.navigation.NavigationRoute
import kotlinx.serialization.Serializable

@Serializable
data class AmountSelectionRoute(
    val drawAvailableData: DrawAvailableData,
) : NavigationRoute
