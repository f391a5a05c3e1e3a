/*
 * Shows the reset-PIN verification overview screen in Compose and passes user actions and selfie
 * results to its view model. On attach, the host activity's component injects the fragment's
 * dependencies. onCreate then obtains the view model through the saved-state factory. onCreateView
 * reads the mode from the arguments, starts collecting one-off effects, sends the start event and
 * renders the view model's UI state. Selfie authentication runs in the fragment's lifecycle scope,
 * and its result goes back to the view model as an event, so the view model decides what happens
 * next.
 */
package co.fentetia.atlas.auth.fragments.security

import co.fentetia.atlas.auth.activities.authComponent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope

import co.fentetia.atlas.android.core.fragments.BackPressFragment
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.auth.activities.AuthComponentOwner
import co.fentetia.atlas.auth.domain.model.ResetPinVerificationMode
import co.fentetia.atlas.auth.fragments.security.presentation.ResetPinVerificationOverviewViewModel
import co.fentetia.atlas.auth.fragments.security.presentation.ResetPinVerificationOverviewViewModel.Event
import co.fentetia.atlas.auth.fragments.security.presentation.ResetPinVerificationOverviewViewModel.UiEffect
import co.fentetia.atlas.auth.fragments.security.presentation.ResetPinVerificationOverviewViewModel.UiModel
import co.fentetia.atlas.selfie.auth.SelfieAuthIncodeWrapper
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.ext.launchOnLifecycle
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import co.fentetia.common.mvvm.viewmodels.asSavedStateFactory
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.pages.TalaPage

import com.google.firebase.messaging.v_2

import javax.inject.Inject

import kotlinx.coroutines.launch

import androidx.core.os.BundleCompat

class ResetPinVerificationOverviewFragment : BackPressFragment() {

	@Inject lateinit var selfieAuthWrapper: SelfieAuthIncodeWrapper
	@Inject lateinit var viewModelFactory: ViewModelFactoryWithSavedStateHandleImpl
	@Inject lateinit var actionableErrorNavigator: ActionableErrorNavigatorImpl

	lateinit var viewModel: ResetPinVerificationOverviewViewModel

	/**
	 * Injection must happen here, before onCreate, because onCreate reads viewModelFactory. A host
	 * that is not an AuthComponentOwner fails fast with IllegalArgumentException.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
		require(context is AuthComponentOwner) { "Activity must implement AuthComponentOwner" }
		(context as AuthActivity).authComponent.injectResetPinVerificationOverviewFragment(this)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val provider = v_2(
			viewModelStore,
			viewModelFactory.asSavedStateFactory(),
			defaultViewModelCreationExtras
		)
		val modelClass = ResetPinVerificationOverviewViewModel::class
		// qualifiedName is null for local and anonymous classes, so such a class is rejected here
		// before it can form a key.
		val className = requireNotNull(modelClass.qualifiedName) { "Local and anonymous classes can not be ViewModels" }
		// The view model is stored under the default provider key for its class
		viewModel = provider.i(
			"androidx.lifecycle.ViewModelProvider.DefaultKey:$className",
			modelClass
		) as ResetPinVerificationOverviewViewModel
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		// The mode is required: newInstance always stores it, and a fragment created without it
		// fails with a NullPointerException at the !! below.
		val resetPinMode = BundleCompat.getParcelable(
			requireArguments(),
			KEY_RESET_PIN_MODE,
			ResetPinVerificationMode::class.java
		)!! as ResetPinVerificationMode

		// Collect one-off UI effects from the view model
		launchOnLifecycle {
			// Effects are handled as they arrive: exceptions go to the actionable error navigator,
			// and selfie requests start the selfie flow with the token, hint and SDK URL from the
			// effect.
			viewModel.uiEffect.collect { uiEffect ->
				when (uiEffect) {
					is UiEffect.HandleException -> actionableErrorNavigator.handleExceptionOrShowOops(uiEffect.throwable)
					is UiEffect.StartSelfieAuth -> {
						val selfieAuthInfo = uiEffect.authData
						// Runs in the fragment's lifecycle scope, which is cancelled when the
						// fragment is destroyed, so the result event is only sent while that scope
						// is active.
						lifecycleScope.launch {
							val selfieResult = selfieAuthWrapper.startSelfieAuth(
								requireActivity(),
								selfieAuthInfo.selfieToken,
								selfieAuthInfo.faceAuthenticationHint,
								selfieAuthInfo.sdkUrl
							)
							viewModel.onEvent(Event.OnSelfieAuthResult(selfieResult))
						}
					}
				}
			}
		}

		// Sent every time the view is created, so a recreated view hands the same mode to the view
		// model again.
		viewModel.onEvent(Event.OnStartWithData(resetPinMode))

		return ComposeView(requireContext()).apply {
			// Ties disposal of the composition to the view tree's lifecycle, so it is torn down
			// when the fragment's view is destroyed.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				TalaTheme {
					val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

					// Any state other than Loading or Loaded draws nothing.
					when (val state = uiState) {
						UiModel.Loading -> TalaPage.LoadingIndicator()
						is UiModel.Loaded -> {
							ResetPinVerificationOverviewScreen(
								data = state.data,
								onBackClick = { viewModel.onEvent(Event.OnBackClicked) },
								onCloseClick = { viewModel.onEvent(Event.OnCloseClicked) },
								onStartClick = { viewModel.onEvent(Event.OnContinueClicked) },
							)
						}
						else -> {}
					}
				}
			}
		}
	}

	/**
	 * System back sends the same event as the on-screen back button, so both share one handling
	 * path in the view model.
	 */
	override fun onBackPressed() {
		viewModel.onEvent(Event.OnBackClicked)
	}

	companion object {
		private const val KEY_RESET_PIN_MODE = "KEY_RESET_PIN_MODE"

		/**
		 * Builds the fragment with the mode argument that onCreateView requires.
		 */
		fun newInstance(resetPinMode: ResetPinVerificationMode) = ResetPinVerificationOverviewFragment().apply {
			arguments = Bundle().apply {
				putParcelable(KEY_RESET_PIN_MODE, resetPinMode)
			}
		}
	}
}
