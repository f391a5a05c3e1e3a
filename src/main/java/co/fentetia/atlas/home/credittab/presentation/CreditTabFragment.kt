/*
 * Hosts the credit tab as a Compose view that swaps in one child fragment or a loading column,
 * depending on the view model's current UI state. The view model is built through the injected
 * factory. Its uiState flow chooses between credit details, line details with a due status
 * argument, the no-active-loan page and loading. Its uiEffects flow sends errors to the actionable
 * error navigator, together with their reload and close actions. Each onResume is passed on to the
 * view model.
 */
package co.fentetia.atlas.home.credittab.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.AndroidFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.home.credittab.presentation.CreditTabViewModel.UiEffect
import co.fentetia.atlas.home.credittab.presentation.CreditTabViewModel.UiState
import co.fentetia.atlas.lps.presentation.credittab.CreditFragmentClassProvider
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsFragment
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsFragment
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.m3.theme.pages.TalaPage
import co.fentetia.m3.theme.util.collectAsEffect

class CreditTabFragment internal constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val creditFragmentClassProvider: CreditFragmentClassProvider,
    private val actionableErrorNavigator: ActionableErrorNavigator,
) : Fragment() {

    /**
     * viewModels scopes the view model to this fragment, and the lambda makes it use the injected
     * factory instead of the default one.
     */
    private val viewModel by viewModels<CreditTabViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition, and with it any embedded child fragment, is disposed only when the
        // fragment's view lifecycle is destroyed, not on a simple detach from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            // Effects come from their own flow, separate from uiState, so handling an error here
            // never changes which content the when below shows.
            viewModel.uiEffects.collectAsEffect { effect ->
                when (effect) {
                    is UiEffect.HandleExceptionOrShowOops -> {
                        actionableErrorNavigator.handleExceptionOrShowOops(
                            effect.throwable,
                            reloadAction = effect.reloadAction,
                            closeAction = effect.closeAction
                        )
                    }
                }
            }

            // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED,
            // and each new state recomposes the when below.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
            // The when is a statement, so any state not listed falls into the empty else branch
            // and draws nothing.
            when (uiState) {
                is UiState.CreditDetailsReady -> {
                    // AndroidFragment embeds the given class as a child fragment inside the
                    // composition; when the state leaves this branch, that child is removed.
                    AndroidFragment(
                        clazz = CreditDetailsFragment::class.java,
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                is UiState.LpsLineDetailsReady -> {
                    // The due status goes in as a serializable argument under the key due_status,
                    // and that key must match what LpsLineDetailsFragment reads.
                    val bundle = Bundle().apply {
                        putSerializable("due_status", uiState.dueStatus)
                    }

                    AndroidFragment(
                        clazz = LpsLineDetailsFragment::class.java,
                        modifier = Modifier.fillMaxSize(),
                        arguments = bundle
                    )
                }

                is UiState.Empty -> {
                    AndroidFragment(
                        clazz = NoActiveLoanFragment::class.java,
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                // Loading is matched by equality rather than with is, so it is treated as a single
                // object state.
                UiState.Loading -> {
                    TalaPage.LoadingColumn()
                }

                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after the base class has resumed, and forwards every resume to the view model, not
        // just the first.
        viewModel.onResume()
    }
}
