/*
 * Adds the borrowing history destination to a navigation graph, showing BorrowingHistoryScreen
 * with a view model from the supplied factory and passing through the caller's callbacks for back
 * navigation, opening one borrowing entry and errors that offer a reload action.
 */
package co.fentetia.atlas.lps.presentation.installments.history.presentation.navigation

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.presentation.installments.history.presentation.BorrowingHistoryScreen
import co.fentetia.atlas.lps.presentation.installments.history.presentation.BorrowingHistoryViewModel

/**
 * The navigation graph for borrowing history journey.
 */
public fun NavGraphBuilder.borrowingHistoryNavGraph(
    viewModelProviderFactory: ViewModelProvider.Factory,
    onNavigateUp: () -> Unit,
    onNavigateToDetails: (LpsBorrowingHistory) -> Unit,
    onActionableError: (error: Throwable?, reloadAction: () -> Unit) -> Unit
) {
    // Matched by the argument-free BorrowingHistoryRoute type.
    composable<BorrowingHistoryRoute> {
        // The view model is scoped to this back-stack entry, so it outlives recomposition.
        BorrowingHistoryScreen(
            viewModel<BorrowingHistoryViewModel>(
                factory = viewModelProviderFactory
            ),
            onNavigateUp = onNavigateUp,
            onNavigateToDetails = onNavigateToDetails,
            onActionableError = onActionableError
        )
    }
}
