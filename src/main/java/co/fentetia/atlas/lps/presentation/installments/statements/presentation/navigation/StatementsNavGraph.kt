/*
 * Registers the statements destination in a navigation graph. When StatementsRoute is shown, it
 * gets a StatementsViewModel from the supplied factory and collects its state and effects in a
 * lifecycle-aware way. It then passes them, along with the navigation and error callbacks, to
 * StatementsScreen.
 */
package co.fentetia.atlas.lps.presentation.installments.statements.presentation.navigation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.StatementsScreen
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.StatementsViewModel

internal fun NavGraphBuilder.statementsNavGraph(

    // Args
    viewModelProviderFactory: ViewModelProvider.Factory,
    onNavigateUp: () -> Unit,
    onNavigateToRoute: (Any) -> Unit,
    onActionableError: (Throwable?, () -> Unit, () -> Unit) -> Unit,

    ) {
    composable<StatementsRoute> {

        val viewModel: StatementsViewModel =
            viewModel(factory = viewModelProviderFactory)

        val state by viewModel.state.collectAsStateWithLifecycle()
        // Effects start as Effect.None until the flow emits, so the screen always receives a
        // value.
        val effect by viewModel.effects.collectAsStateWithLifecycle(StatementsViewModel.Effect.None)

        // Keying the remembered method reference on the view model keeps the same lambda across
        // recompositions.
        val onEvent = remember(viewModel) { viewModel::onEvent }

        StatementsScreen(
            uiState = state,
            effect = effect,
            onEvent = onEvent,
            onNavigateUp = onNavigateUp,
            onNavigateToRoute = onNavigateToRoute,
            onActionableError = onActionableError
        )
    }
}
