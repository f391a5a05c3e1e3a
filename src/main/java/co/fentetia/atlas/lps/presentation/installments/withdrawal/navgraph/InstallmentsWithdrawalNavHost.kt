/*
 * Builds the Compose navigation host for the installments withdrawal flow. Its two public entry
 * points differ in start destination: one opens the terms screen with an unknown installment type,
 * the other opens amount selection seeded with the available-draw data. Both delegate to one
 * private host, which registers the amount selection, payment date and terms graphs and wires
 * their callbacks to a single shared controller. Results move backwards through saved state
 * handles: a picked date is written to the previous entry under "date", and
 * navigateBackToAmountSelection writes "date" and "cycle_count" onto the amount selection entry
 * before popping to it.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.navgraph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.InstallmentType
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.navigation.AmountSelectionRoute
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.navigation.amountSelectionGraph
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.navigation.paymentDateGraph
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.navigation.InstallmentsTermsRoute
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.navigation.installmentsTermsGraph
import co.fentetia.atlas.producttour.domain.model.ProductTourType
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandle
import java.util.Date

@Composable
fun InstallmentsTermsNavHost(
    navController: NavHostController,
    viewModelFactory: ViewModelFactoryWithSavedStateHandle,
    onOpenUrl: (String) -> Unit,
    onActionableError: (Throwable?, () -> Unit) -> Unit,
    onCloseFlow: () -> Unit,
    onNavigateToProductTour: (ProductTourType) -> Unit
) {
    // Starting at terms means amount selection is not on the back stack.
    InternalNavHost(
        navController = navController,
        viewModelFactory = viewModelFactory,
        startDestination = InstallmentsTermsRoute(InstallmentType.Unknown),
        onOpenUrl = onOpenUrl,
        onActionableError = onActionableError,
        onCloseFlow = onCloseFlow,
        onNavigateToProductTour = onNavigateToProductTour
    )
}

@Composable
fun InstallmentsWithdrawalNavHost(
    navController: NavHostController,
    drawAvailableData: DrawAvailableData,
    viewModelFactory: ViewModelFactoryWithSavedStateHandle,
    onOpenUrl: (String) -> Unit,
    onActionableError: (Throwable?, () -> Unit) -> Unit,
    onCloseFlow: () -> Unit,
    onNavigateToProductTour: (ProductTourType) -> Unit
) {
    // The draw data is carried inside the start route itself, so the amount selection destination
    // receives it as its route argument.
    InternalNavHost(
        navController = navController,
        startDestination = AmountSelectionRoute(drawAvailableData),
        viewModelFactory = viewModelFactory,
        onOpenUrl = onOpenUrl,
        onActionableError = onActionableError,
        onCloseFlow = onCloseFlow,
        onNavigateToProductTour = onNavigateToProductTour
    )
}

@Composable
private fun InternalNavHost(
    navController: NavHostController,
    startDestination: Any,
    viewModelFactory: ViewModelFactoryWithSavedStateHandle,
    onOpenUrl: (String) -> Unit,
    onActionableError: (Throwable?, () -> Unit) -> Unit,
    onCloseFlow: () -> Unit,
    onNavigateToProductTour: (ProductTourType) -> Unit
) {
    // The builder is remembered with all six inputs as keys, so recomposition keeps the same
    // builder instance until one of them changes.
    val graphBuilder: NavGraphBuilder.() -> Unit = remember(
        navController,
        viewModelFactory,
        onOpenUrl,
        onActionableError,
        onCloseFlow,
        onNavigateToProductTour
    ) {
        {
            amountSelectionGraph(
                viewModelFactory = viewModelFactory,
                onCloseFlow = onCloseFlow,
                onNavigateToRoute = { navController.navigate(it) },
                onNavigateToProductTour = onNavigateToProductTour,
                onActionableError = onActionableError
            )
            // In onDateSelected, the date is stored on the previous entry before popping. After
            // the pop, that entry is current and can read "date". If the order were reversed,
            // previousBackStackEntry would point one entry further back. With no previous entry,
            // the safe calls skip the write, but the pop still runs.
            paymentDateGraph(
                viewModelFactory = viewModelFactory,
                onNavigateUp = navController::navigateUp,
                onNavigateToRoute = { navController.navigate(it) },
                onDateSelected = {
                    navController.previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("date", it)
                    navController.popBackStack()
                },
                onNavigateBackToAmountSelection = { date, cycleCount ->
                    navigateBackToAmountSelection(navController, onCloseFlow, date, cycleCount)
                },
                onActionableError = onActionableError
            )
            // Terms shares the same back-to-amount-selection helper as payment date, so both
            // return paths set the same two keys.
            installmentsTermsGraph(
                viewModelFactory = viewModelFactory,
                onCloseFlow = onCloseFlow,
                onNavigateToRoute = { navController.navigate(it) },
                onOpenUrl = onOpenUrl,
                onNavigateBackToAmountSelection = { date, cycleCount ->
                    navigateBackToAmountSelection(navController, onCloseFlow, date, cycleCount)
                }
            )
        }
    }

    NavHost(
        navController = navController,
        startDestination = startDestination,
        builder = graphBuilder
    )
}

// Closes the flow when nothing lies behind the current entry; otherwise hands the chosen date and
// cycle count to the amount selection entry and pops back to it.
fun navigateBackToAmountSelection(
    navController: NavHostController,
    onCloseFlow: () -> Unit,
    date: Date,
    cycleCount: Int
) {
    // A null previous entry means the current screen is the only one on the stack, as when the
    // flow started at terms, so there is nothing to return to.
    if (navController.previousBackStackEntry == null) {
        onCloseFlow()
    } else {
        // Looks up the most recent back stack entry whose route is AmountSelectionRoute and writes
        // both values into its handle. The screen then reads "date" and "cycle_count" once it is
        // current again.
        navController.getBackStackEntry<AmountSelectionRoute>().apply {
            savedStateHandle["date"] = date
            savedStateHandle["cycle_count"] = cycleCount
        }
        // With inclusive false, everything above amount selection is removed but the entry itself
        // stays, so it becomes the visible destination holding the new values.
        navController.popBackStack<AmountSelectionRoute>(inclusive = false)
    }
}
