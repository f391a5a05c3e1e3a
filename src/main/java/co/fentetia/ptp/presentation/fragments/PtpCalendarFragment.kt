/*
 * Hosts a Compose calendar screen whose state and actions come from an injected view model, and
 * turns that view model's effects into navigator calls. Injection runs in onAttach before the view
 * model is first read, the received target is forwarded as an Initialize action, the screen
 * redraws on each uiState emission, and onViewCreated collects uiEffects to go back or navigate.
 */
package co.fentetia.ptp.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.mvvm.ext.launchInFragment
import co.fentetia.ptp.di.PtpCreationComponentProvider
import co.fentetia.ptp.presentation.composables.PtpCalendarScreen
import co.fentetia.ptp.presentation.models.NavigationTarget
import co.fentetia.ptp.presentation.navigation.PtpNavigatorImpl
import co.fentetia.ptp.presentation.viewmodels.PtpCalendarViewModel
import javax.inject.Inject

/**
 * Fragment hosting the calendar UI for picking a date.
 * 
 * Uses Jetpack Compose for the calendar display and
 * PtpCalendarViewModel for state, with navigation through PtpNavigatorImpl.
 */
class PtpCalendarFragment : NavFragment<NavigationTarget.CalendarPick>() {

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	@Inject
	lateinit var ptpNavigator: PtpNavigatorImpl

	/**
	 * The delegate is lazy, so the lateinit factory must already be injected when the view model
	 * is first accessed, or reading it throws.
	 */
	private val viewModel: PtpCalendarViewModel by viewModels {
		viewModelFactory
	}

	// Initializes the ViewModel with the received target
	override fun onTargetReceived(target: NavigationTarget.CalendarPick) {
		viewModel.uiActions.onUiAction(PtpCalendarViewModel.UiActions.UiAction.Initialize(target))
	}

	override fun onAttach(context: Context) {
		(requireActivity() as PtpCreationComponentProvider).component.inject(this)
		super.onAttach(context)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The view is built in code as a ComposeView, with no inflated layout.
		return ComposeView(requireContext()).apply {
			setContent {
				// collectAsState recomposes the screen every time uiState emits a new value.
				val calendarUiState by viewModel.uiState.collectAsState()
				
			PtpCalendarScreen(
				uiState = calendarUiState,
				actions = viewModel.uiActions
			)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// Listen to UI effects from ViewModel (including navigation events)
		launchInFragment {
			viewModel.uiEffects.collect { effect ->
				when (effect) {
					// NavigateBack is matched by equality, so it is a single object, while
					// Navigate is matched by type because it carries a target.
					PtpCalendarViewModel.UiEffect.NavigateBack -> {
						ptpNavigator.goBack()
					}
					is PtpCalendarViewModel.UiEffect.Navigate -> {
						ptpNavigator.navigate(effect.target)
					}
				}
			}
		}
	}
}
