/*
 * Shows the result of a cash-out as a Compose screen hosted in a Fragment. On attach it fills its
 * injected fields from a Dagger component. It reads a required parameters argument and passes it
 * to the view model once the composition starts. The view model's uiState drives the screen, and
 * clicks go back to the view model as Events. One-shot Effects become navigation calls, and a
 * channel state that flags an in-app review triggers a review request followed by an
 * InAppReviewLaunched event.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutProcessedScreenParameters
import co.fentetia.atlas.tiab.cashout.dagger.component.CashOutProcessedFragmentComponent
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.CashOutProcessedViewModel.Effect
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.CashOutProcessedViewModel.Event
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose.CashOutProcessedScreen
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose.CashOutProcessedUiAction
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose.CashOutProcessedUiState
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.inappreview.impl.presentation.InAppReviewLauncherImpl
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.support.navigator.HelpCenterNavigator
import javax.inject.Inject

class CashOutProcessedFragment : Fragment() {

    /**
     * All four lateinit fields are set by inject(this) in onAttach; reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var inAppReviewLauncher: InAppReviewLauncherImpl

    @Inject
    lateinit var homeNavigator: HomeNavigatorImpl

    @Inject
    lateinit var helpCenterNavigator: HelpCenterNavigator

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is already set when the viewModels
        // delegate first resolves.
        findBindingsInFragment(CashOutProcessedFragmentComponent.ParentBindings::class.java)
            .cashOutProcessedFragmentComponentFactory()
            .create(this, requireActivity(), requireActivity().supportFragmentManager, requireActivity())
            .inject(this)
        super.onAttach(context)
    }

    /**
     * This is lazy and resolved on first use. Its first use is inside setContent, after onAttach
     * has set the factory.
     */
    private val viewModel: CashOutProcessedViewModel by viewModels { factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so the composition is
        // released when the view is destroyed even if the fragment instance survives.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // This yields null when the fragment has no arguments bundle or no entry under this key.
        // checkNotNull then throws IllegalStateException, and a value of another type makes
        // require throw IllegalArgumentException.
        val argument = arguments?.get("cash_out_processed_screen_parameters")
        checkNotNull(argument) {
            "Required argument is missing: cash_out_processed_screen_parameters. Check newInstance() is used to create an instance."
        }
        require(argument is CashOutProcessedScreenParameters) {
            "Wrong type of argument: cash_out_processed_screen_parameters. Check newInstance() is used to create an instance."
        }
        val parameters: CashOutProcessedScreenParameters = argument
        setContent {
            TalaTheme {
                val lifecycleOwner = viewLifecycleOwner
                // The Unit key runs this block once each time this composition enters. A recreated
                // view therefore calls initialize again with the same parameters.
                LaunchedEffect(Unit) {
                    viewModel.initialize(parameters)
                    // Effects are collected only while the view is at least STARTED. Collection
                    // restarts on each return to STARTED, and repeatOnLifecycle suspends until the
                    // view lifecycle is destroyed.
                    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        viewModel.effects.collect { effect ->
                            when (effect) {
                                is Effect.Finish -> findNavController().navigateUp()
                                Effect.LaunchHomeScreen -> homeNavigator.openHome()
                                Effect.LaunchHelpCenter -> helpCenterNavigator.openHelpCenter()
                            }
                        }
                    }
                }
                val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
                // remember keeps one action instance across recompositions. Each lambda reads
                // viewModel when invoked, so nothing stale is captured.
                val uiAction = remember {
                    CashOutProcessedUiAction(
                        onCloseClick = { viewModel.onEvent(Event.OnCloseClick) },
                        onConfirmClick = { viewModel.onEvent(Event.OnConfirmClick) },
                        onRetryClick = { viewModel.onEvent(Event.OnRetryClick) },
                        onContactSupportClick = { viewModel.onEvent(Event.OnContactSupportClick) }
                    )
                }
                CashOutProcessedScreen(
                    uiState = uiState,
                    uiActions = uiAction
                );

                // This is checked on every recomposition. The review request and the event are
                // sent again each time the state still has launchInAppReview set to true.
                if (uiState is CashOutProcessedUiState.CashOutChannel && uiState.launchInAppReview) {
                    inAppReviewLauncher.requestReview(requireActivity())
                    viewModel.onEvent(Event.InAppReviewLaunched)
                }
            }
        }
    }

    companion object
}
