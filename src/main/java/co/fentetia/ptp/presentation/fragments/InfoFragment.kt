/*
 * Shows the intro screen as Compose content and connects it to PtpIntroViewModel. onAttach injects
 * the factory and navigator from the host activity's component. The navigation target reaches
 * onTargetReceived through NavFragment and is passed on as an Initialize action. Effects collected
 * while the view exists become navigator calls.
 */
package co.fentetia.ptp.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.mvvm.ext.launchWithViewLifecycle
import co.fentetia.ptp.di.PtpCreationComponentProvider
import co.fentetia.ptp.presentation.composables.PtpIntroScreen
import co.fentetia.ptp.presentation.models.NavigationTarget
import co.fentetia.ptp.presentation.navigation.PtpNavigatorImpl
import co.fentetia.ptp.presentation.viewmodels.PtpIntroViewModel
import javax.inject.Inject

class InfoFragment : NavFragment<NavigationTarget.Info>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var ptpNavigator: PtpNavigatorImpl

    /**
     * The lazy delegate reads the lateinit factory, so the view model must not be touched before
     * onAttach has injected it.
     */
    private val viewModel by viewModels<PtpIntroViewModel> {
        viewModelFactory
    }
    override fun onTargetReceived(parcelable: NavigationTarget.Info) {
        val info = parcelable as NavigationTarget.Info
        // NavFragment calls this on every view creation, so Initialize can be dispatched again
        // after the view is recreated.
        viewModel.dispatch(PtpIntroViewModel.UiActions.UiAction.Initialize(info.ptpSchedule))

    }

    override fun onAttach(context: Context) {
        (requireActivity() as PtpCreationComponentProvider).component.also {
            it.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Each new state from the view model recomposes PtpIntroScreen.
                val uiState by viewModel.uiState.collectAsState()
                PtpIntroScreen(uiState, viewModel.uiActions)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchWithViewLifecycle {
            viewModel.uiEffects.collect {
                when (it) {
                    PtpIntroViewModel.UiEffect.NavigateBack -> ptpNavigator.goBack()
                    is PtpIntroViewModel.UiEffect.Navigate -> ptpNavigator.navigate(it.target)
                }
            }
        }
    }

}
