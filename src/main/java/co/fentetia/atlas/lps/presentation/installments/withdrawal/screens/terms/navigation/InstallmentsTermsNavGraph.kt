/*
 * Registers the installments terms screen as a type-safe navigation destination and connects it to
 * its view model and to the caller's callbacks. When InstallmentsTermsRoute is opened, the entry
 * builds the view model through the shared factory, listens for a date result on this back stack
 * entry, and renders InstallmentsTermsScreen, which gets the outer callbacks unchanged.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.navigation

import androidx.compose.runtime.remember
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.getResult
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.InstallmentsTermsScreen
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.InstallmentsTermsViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandle
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import co.fentetia.navigation.NavigationRoute
import java.util.Date

/**
 * The factory must be a ViewModelFactoryWithSavedStateHandleImpl, because the builder below casts
 * it to that class and the cast throws for any other implementation.
 */
public fun NavGraphBuilder.installmentsTermsGraph(
    viewModelFactory: ViewModelFactoryWithSavedStateHandle,
    onCloseFlow: () -> Unit,
    onNavigateToRoute: (NavigationRoute) -> Unit,
    onOpenUrl: (String) -> Unit,
    onNavigateBackToAmountSelection: (Date, Int) -> Unit
) {
    composable<InstallmentsTermsRoute> { backStackEntry ->
        // Builds the view model with a SavedStateHandle taken from the creation extras
        val createViewModel: CreationExtras.() -> InstallmentsTermsViewModel =
            remember(viewModelFactory) {
                {
                    (viewModelFactory as ViewModelFactoryWithSavedStateHandleImpl).create(
                        InstallmentsTermsViewModel::class.java,
                        createSavedStateHandle()
                    )
                }
            }
        // viewModel() keeps the instance in the destination's view model store, so the factory
        // runs only on first creation and later recompositions reuse that instance.
        val viewModel =
            viewModel<InstallmentsTermsViewModel>(
                factory =
                viewModelFactory {
                    initializer(createViewModel)
                }
            )

        // Observe the selected date result
        val onDateChanged =
            remember(viewModel) {
                { selectedDate: Date ->
                    viewModel.onEvent(InstallmentsTermsViewModel.Event.OnDateChanged(selectedDate))
                }
            }
        // Because the callback is remembered per view model, getResult gets the same lambda on
        // each recomposition, and a picked date reaches the view model as an OnDateChanged event.
        backStackEntry.getResult(
            "date",
            onResult = onDateChanged
        )

        InstallmentsTermsScreen(
            viewModel = viewModel,
            onNavigateToRoute = onNavigateToRoute,
            onNavigateBackToAmountSelection = onNavigateBackToAmountSelection,
            onOpenUrl = onOpenUrl,
            onCloseFlow = onCloseFlow
        )
    }
}
