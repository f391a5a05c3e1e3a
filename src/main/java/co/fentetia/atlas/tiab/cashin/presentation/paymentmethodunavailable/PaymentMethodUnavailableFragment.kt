/*
 * Shows a payment-method-unavailable screen in Compose inside a fragment and sends every way of
 * leaving it through the view model. onCreate injects the view model factory through the
 * activity's bindings and registers a back handler. onCreateView builds a ComposeView that passes
 * the navigation-argument parameters to the view model, collects its effects (navigating up on
 * Finish) and renders the collected uiState. Back press, close and try-another-method all send the
 * same OnNavigateBack event, so the view model alone decides when Finish is emitted.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.fentetia.atlas.tiab.cashin.dagger.component.PaymentMethodUnavailableFragmentComponent
import co.fentetia.common.mvvm.ext.launchInFragment
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.unavailablescreen.TalaUnavailableScreen
import co.fentetia.m3.theme.elements.unavailablescreen.UnavailableScreenUiAction
import javax.inject.Inject

class PaymentMethodUnavailableFragment : Fragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The factory is read only when the view model is first accessed, so injection in onCreate
     * must come before any use of viewModelDelegate.
     */
    private val viewModelDelegate by viewModels<PaymentMethodUnavailableViewModel> {
        factory
    }

    private val argsDelegate by navArgs<PaymentMethodUnavailableFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // Must run before the back callback or the compose content can reach viewModelDelegate;
        // otherwise the lateinit factory is read uninitialized and throws.
        activity
            .findBindings<PaymentMethodUnavailableFragmentComponent.ParentBindings>()
            .paymentMethodUnavailableFactory
            .create(activity)
            .inject(this)

        // Tied to this fragment's lifecycle and created enabled, so it intercepts back presses
        // only while the fragment is at least started and is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModelDelegate.onEvent(PaymentMethodUnavailableViewModel.Event.OnNavigateBack)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, rather
            // than when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            val paymentMethodUnavailableParameters = argsDelegate.paymentMethodUnavailableParameters
            setContent {
                // The Unit key keeps the start event and the effect collection from being
                // relaunched on recomposition.
                LaunchedEffect(Unit) {
                    launchInFragment {
                        viewModelDelegate.onEvent(
                            PaymentMethodUnavailableViewModel.Event.OnStartWithData(
                                parameters = paymentMethodUnavailableParameters,
                                component = "ComposeView"
                            )
                        )
                        // collect suspends until the effects flow completes, so any code placed
                        // after it may never run.
                        viewModelDelegate.effects().collect { effect ->
                            when (effect) {
                                PaymentMethodUnavailableViewModel.Effect.Finish -> {
                                    findNavController().navigateUp()
                                }
                            }
                        }
                    }
                }
                // Keyed on the view model so the click lambdas are not rebuilt on every
                // recomposition.
                val uiAction = remember(viewModelDelegate) {
                    UnavailableScreenUiAction(
                        onCloseClick = {
                            viewModelDelegate.onEvent(PaymentMethodUnavailableViewModel.Event.OnNavigateBack)
                        },
                        onTryAnotherMethodClick = {
                            viewModelDelegate.onEvent(
                                PaymentMethodUnavailableViewModel.Event.OnNavigateBack
                            )
                        }
                    )
                }
                // Collection pauses while the lifecycle is below STARTED.
                val uiState by viewModelDelegate.uiState().collectAsStateWithLifecycle()
                TalaTheme {
                    TalaUnavailableScreen.renderScreen(uiState, uiAction)
                }
            }
        }
    }
}
