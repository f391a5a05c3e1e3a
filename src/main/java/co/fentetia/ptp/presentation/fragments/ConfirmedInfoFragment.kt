/*
 * Displays the confirmed-selection screen as Compose content and routes its one exit back to home.
 * Dependencies are injected in onAttach, which must come before any viewModel access because the
 * factory is read lazily. A received navigation target becomes an Initialize action; the Compose
 * tree renders uiState and sends user actions through uiActions; and onViewCreated collects
 * uiEffects, reacting to GoToHome by finishing the activity and opening home.
 */
package co.fentetia.ptp.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.mvvm.ext.launchInLifecycle
import co.fentetia.ptp.di.PtpCreationComponentProvider
import co.fentetia.ptp.presentation.composables.ConfirmedScreen
import co.fentetia.ptp.presentation.models.NavigationTarget
import co.fentetia.ptp.presentation.navigation.PtpNavigatorImpl
import co.fentetia.ptp.presentation.viewmodels.ConfirmationViewModel
import javax.inject.Inject

class ConfirmedInfoFragment : NavFragment<NavigationTarget.Confirmed>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var ptpNavigator: PtpNavigatorImpl

    /**
     * Lazy delegate: viewModelFactory is first read on the first viewModel access, so that access
     * must follow injection in onAttach.
     */
    private val viewModel: ConfirmationViewModel by viewModels { viewModelFactory }

    override fun onTargetReceived(target: NavigationTarget.Confirmed) {
        // The target's selection seeds the view model's state.
        viewModel.onAction(ConfirmationViewModel.UiActions.UiAction.Initialize(target.selection))
    }

    override fun onAttach(context: Context) {
        // Dependencies are injected through the hosting activity's component.
        (requireActivity() as PtpCreationComponentProvider).component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes ConfirmedScreen on every new uiState value.
                val uiState by viewModel.uiState.collectAsState()
                ConfirmedScreen(uiState, viewModel.uiActions)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Effects are handled only while launchInLifecycle's coroutine is collecting.
        launchInLifecycle {
            viewModel.uiEffects.collect { effect ->
                when (effect) {
                    ConfirmationViewModel.UiEffect.GoToHome -> {
                        // finish() does not stop this block, so openHome still runs after it.
                        ptpNavigator.activity.finish()
                        ptpNavigator.homeNavigator.openHome()
                    }
                }
            }
        }
    }
}
