/*
 * Shows the cashback process as a full-screen dialog whose content is a Compose UI. When the view
 * is created, the fragment injects itself from a component reached through parent bindings, then
 * builds its view model inside composition with a saved-state handle. Button clicks go to the view
 * model as events, and its state flows back into the screen. A Dismiss effect posts the result to
 * the parent fragment manager and then closes the dialog.
 */
package co.fentetia.cashback.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import co.fentetia.cashback.di.component.ProcessCashbackComponent
import co.fentetia.cashback.presentation.compose.ProcessCashbackScreen
import co.fentetia.cashback.presentation.viewmodel.ProcessCashbackViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.m3.theme.TalaTheme
import javax.inject.Inject
import mx.com.tala.R

/**
 * Custom DialogFragment for displaying the cashback process UI.
 * Utilizes Jetpack Compose to render the UI and organizes lifecycle, event handling,
 * and state observation through the associated ProcessCashbackViewModel.
 *
 * The redemption result is passed back through the parent fragment manager.
 */
class ProcessCashbackFragment : DialogFragment() {

    /**
     * Assigned only inside setContent, so reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProcessCashbackViewModel

    @Inject
    lateinit var viewModelFactoryWithSavedStateHandle: ViewModelFactoryWithSavedStateHandleImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-screen dialog style; setStyle must run before the dialog is created to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Build the component from the parent bindings and inject this fragment
        val factory = findBindingsInFragment(ProcessCashbackComponent.ParentBindings::class.java)
            .processCashbackComponentFactory()
        // Injection runs synchronously here, before setContent, so the injected factory is set
        // before composition reads it.
        factory.create(requireActivity(), requireActivity()).inject(this)

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view leaves the window, which also cancels the
            // effect collector below.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                val viewModelFactory = viewModelFactoryWithSavedStateHandle
                viewModel = viewModel<ProcessCashbackViewModel> {
                    // The lambda runs only when the owner holds no stored instance, so
                    // recompositions and configuration changes reuse the same view model.
                    viewModelFactory.create(ProcessCashbackViewModel::class.java, createSavedStateHandle())
                }

                // The Unit key starts this collector once per composition and does not restart it
                // on recomposition.
                LaunchedEffect(Unit) {
                    viewModel.uiEffects.collect { uiEffect ->
                        when (uiEffect) {
                            is ProcessCashbackViewModel.UiEffect.Dismiss -> {
                                // Listeners registered on the parent fragment manager under this
                                // request key receive the bundle.
                                parentFragmentManager.setFragmentResult(
                                    PROCESS_CASHBACK_REQUEST_KEY, bundleOf(
                                        CASHBACK_REDEMPTION_RESULT_KEY to uiEffect.result
                                    )
                                )
                                // Dismiss runs after the result is set, so the result is posted
                                // before the dialog closes.
                                dismiss()
                            }

                            else -> {
                                // NO NAVIGATION HANDLING REQUIRED
                            }
                        }
                    }
                }

                // Collection pauses while the lifecycle is below STARTED and resumes from the
                // latest state.
                val state by viewModel.uiState.collectAsStateWithLifecycle()

                TalaTheme {
                    ProcessCashbackScreen(
                        uiState = state,
                        onPrimaryButtonClick = {
                            viewModel.onEvent(ProcessCashbackViewModel.ProcessCashbackEvent.OnPrimaryButtonClick)
                        },
                        onSecondaryButtonClick = {
                            viewModel.onEvent(ProcessCashbackViewModel.ProcessCashbackEvent.OnSecondaryButtonClick)
                        },
                        onCloseClick = {
                            viewModel.onEvent(ProcessCashbackViewModel.ProcessCashbackEvent.OnCloseButtonClick)
                        },
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Both keys must match the ones the caller uses to listen for and read the result.
         */
        const val PROCESS_CASHBACK_REQUEST_KEY = "process_cashback_request_key"
        const val CASHBACK_REDEMPTION_RESULT_KEY = "cashback_redemption_result_key"
    }
}
