/*
 * Registers the loan review destination, builds its view model from the given factory, and passes
 * the navigation and error callbacks to the screen unchanged.
 */
package co.fentetia.atlas.lps.presentation.installments.review.presentation.navigation

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import co.fentetia.atlas.lps.presentation.installments.review.presentation.LoanReviewScreen
import co.fentetia.atlas.lps.presentation.installments.review.presentation.LoanReviewViewModel
import co.fentetia.navigation.NavigationRoute

public fun NavGraphBuilder.loanReviewNavGraph(
    viewModelProviderFactory: ViewModelProvider.Factory,
    onNavigateUp: () -> Unit,
    onNavigateToRoute: (NavigationRoute) -> Unit,
    onActionableError: (Throwable?, () -> Unit, () -> Unit) -> Unit
) {
    // The serializable LoanReviewRoute type is the key for this destination.
    composable<LoanReviewRoute> {
        // If no store owner is in composition, this throws IllegalStateException at once, because
        // the view model needs an owner.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The view model is kept in that owner's store, so recomposition reuses the same instance.
        val viewModel = viewModel<LoanReviewViewModel>(
            viewModelStoreOwner = owner,
            factory = viewModelProviderFactory
        )

        LoanReviewScreen(
            viewModel = viewModel,
            onNavigateUp = onNavigateUp,
            onNavigateToRoute = onNavigateToRoute,
            onActionableError = onActionableError
        )
    }
}
