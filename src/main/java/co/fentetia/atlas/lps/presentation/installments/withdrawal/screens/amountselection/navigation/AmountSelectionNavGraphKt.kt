/*
 * Registers the amount selection destination, creating its view model through the factory and
 * rendering the screen with the caller's callbacks. A "date" result from another destination is
 * forwarded to the view model. An optional "cycle_count" value in the same entry's saved state
 * decides whether duration is updated too.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.navigation

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.drawAvailableNavTypeMap
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.getResult
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.AmountSelectionScreen
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.AmountSelectionViewModel
import co.fentetia.atlas.producttour.domain.model.ProductTourType
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandle
import co.fentetia.navigation.NavigationRoute
import java.util.Date

fun NavGraphBuilder.amountSelectionGraph(
    viewModelFactory: ViewModelFactoryWithSavedStateHandle,
    onCloseFlow: () -> Unit,
    onNavigateToRoute: (NavigationRoute) -> Unit,
    onNavigateToProductTour: (ProductTourType) -> Unit,
    onActionableError: (Throwable?, () -> Unit) -> Unit,
) {
    // drawAvailableNavTypeMap supplies the nav type needed to read the route's DrawAvailableData
    // argument.
    composable<AmountSelectionRoute>(typeMap = drawAvailableNavTypeMap) { entry ->
        val viewModel: AmountSelectionViewModel = viewModel {
            // The initializer runs only when this entry has no view model yet, so recomposition
            // reuses the existing instance.
            viewModelFactory.create(AmountSelectionViewModel::class.java, createSavedStateHandle())
        }

        entry.getResult("date") { date: Date ->
            // The cycle count result is consumed once, whether or not it was set
            val cycleCount = entry.savedStateHandle.get<Int>("cycle_count")
            entry.savedStateHandle.remove<Int>("cycle_count")
            // A stored count such as 3 sends the date and 3 together; without one only the date
            // changes.
            if (cycleCount != null) {
                viewModel.selectDateAndDuration(date, cycleCount)
            } else {
                viewModel.selectDate(date)
            }
        }
        AmountSelectionScreen(
            viewModel,
            onNavigateToRoute,
            onNavigateToProductTour,
            onActionableError,
            onCloseFlow,
        )
    }
}
