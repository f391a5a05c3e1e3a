/*
 * Shows a reset-PIN error screen in Compose and forwards the user's taps to
 * ResetPinErrorViewModel. The error type is passed in the fragment arguments under ERROR_TYPE. The
 * calls must run in a fixed order: onAttach injects the factory and navigator, onCreate uses that
 * factory to build the view model, and onCreateView renders its uiState and collects its
 * uiEffects.
 */
package co.fentetia.atlas.auth.resetpin.result

import co.fentetia.atlas.auth.activities.authComponent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.android.core.fragments.BackPressFragment
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.auth.activities.AuthComponentOwner
import co.fentetia.atlas.auth.fragments.security.AuthHelpCenterNavigator
import co.fentetia.common.mvvm.ext.launchInViewLifecycle
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import co.fentetia.common.mvvm.viewmodels.asSavedStateFactory
import co.fentetia.m3.theme.TalaTheme

class ResetPinErrorFragment : BackPressFragment() {

    companion object {
        private const val ERROR_TYPE = "error_type"

        /**
         * Stores the type in the arguments bundle, which reaches the view model through
         * defaultViewModelCreationExtras.
         */
        fun newInstance(type: ResetPinErrorType): ResetPinErrorFragment {
            return ResetPinErrorFragment().apply {
                arguments = bundleOf(ERROR_TYPE to type)
            }
        }
    }

    lateinit var viewModelFactory: ViewModelFactoryWithSavedStateHandleImpl
    lateinit var authHelpCenterNavigator: AuthHelpCenterNavigator

    private lateinit var viewModel: ResetPinErrorViewModel

    /**
     * System back is routed as the same OnCloseClicked event as the close button, so the view
     * model handles both alike.
     */
    override fun onBackPressed() {
        viewModel.onEvent(ResetPinErrorViewModel.Event.OnCloseClicked)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish here, because onCreate reads the lateinit viewModelFactory.
        if (context is AuthComponentOwner) {
            (context as AuthActivity).authComponent.injectResetPinErrorFragment(this)
        } else {
            throw IllegalArgumentException("Activity must implement AuthComponentOwner")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to this fragment's viewModelStore keeps one view model instance across
        // configuration changes.
        viewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory.asSavedStateFactory(),
            defaultViewModelCreationExtras
        )[ResetPinErrorViewModel::class]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = with(requireNotNull(requireContext())) {
        // Only the NavigateToHelpCenter effect is acted on (see onUiEffect).
        launchInViewLifecycle {
            viewModel.uiEffects.collect { onUiEffect(it) }
        }

        ComposeView(this).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it is released
            // when the fragment view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TalaTheme {
                    // Collection of the state pauses while the lifecycle is below STARTED.
                    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                    ResetPinErrorScreen(
                        type = uiState.errorType,
                        onPrimaryClick = { viewModel.onEvent(ResetPinErrorViewModel.Event.OnPrimaryClicked) },
                        onCloseClick = { viewModel.onEvent(ResetPinErrorViewModel.Event.OnCloseClicked) }
                    )
                }
            }
        }
    }

    private fun onUiEffect(uiEffect: ResetPinErrorViewModel.UiEffect) {
        // Any other effect is ignored here.
        if (uiEffect == ResetPinErrorViewModel.UiEffect.NavigateToHelpCenter) {
            authHelpCenterNavigator.openHelpCenter()
        }
    }
}
