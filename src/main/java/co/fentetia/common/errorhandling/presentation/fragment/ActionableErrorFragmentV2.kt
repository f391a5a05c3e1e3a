/*
 * Shows an error dialog in a fragment using Compose. It reads an ActionableError and a result key
 * from its arguments and gets its view model during attach. It renders a loading column or the
 * dialog from the view model's UI state. Button taps become view model events. View model effects
 * either post a fragment result to the parent or start an immediate app update, and the update's
 * state changes are fed back to the view model.
 */
package co.fentetia.common.errorhandling.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.appupdate.utils.presentation.ImmediateAppUpdateLifecycleManagerImpl
import co.fentetia.appupdate.utils.presentation.ImmediateAppUpdateState
import co.fentetia.common.errorhandling.dagger.ActionableErrorFragmentComponent
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.AppVersionError
import co.fentetia.common.errorhandling.presentation.compose.ActionableNetworkErrorDialogV2
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.pages.TalaPage
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult as o_2
import javax.inject.Inject

class ActionableErrorFragmentV2 : Fragment() {

    private lateinit var viewModel: ActionableErrorViewModel2

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var immediateAppUpdateLifecycleManager: ImmediateAppUpdateLifecycleManagerImpl

    /**
     * Registered in a field initializer because activity-result registration must happen before
     * the fragment is created. The result is ignored, since update progress is read from the
     * manager's state instead.
     */
    private val resultLauncher = registerForActivityResult(o_2()) { }

    /**
     * Throws IllegalStateException when error_type is absent and IllegalArgumentException when it
     * is not an ActionableError. The smart cast after require lets the lambda return it typed.
     */
    private fun getErrorType(): ActionableError = arguments?.get("error_type").let {
        check(it != null) {
            "Required argument is missing: error_type. Check newInstance() is used to create an instance."
        }
        require(it is ActionableError) {
            "Wrong type of argument: error_type. Check newInstance() is used to create an instance."
        }
        it
    }

    internal fun getViewModel() = viewModel

    override fun onAttach(context: Context) {
        // Injection runs first because the ViewModelProvider below needs the injected factory.
        // Both steps finish before super.onAttach, so onCreateView and onStart can use the view
        // model.
        findBindings(this, ActionableErrorFragmentComponent.ParentBindings::class.java)
            .actionableErrorFragmentComponentFactory()
            .createComponent(requireActivity(), this)
            .injectV2(this)
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[
            ActionableErrorViewModel2::class
        ]
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so a
            // recreated view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TalaTheme {
                    // Keyed on Unit, so the collector starts once when this content enters
                    // composition and runs until it leaves.
                    LaunchedEffect(Unit) {
                        viewModel.events.collect { event ->
                            when (event) {
                                is ActionableErrorViewModel2.Effects.Close -> {
                                    val result = Bundle().apply {
                                        putBoolean("invoke callback", event.callBackValue)
                                    }
                                    // The listener registered for event.resultKey receives a
                                    // Bundle whose "invoke callback" flag is the event's
                                    // callBackValue.
                                    parentFragmentManager.setFragmentResult(event.resultKey, result)
                                    return@collect
                                }
                                ActionableErrorViewModel2.Effects.StartAppUpdate -> {
                                    immediateAppUpdateLifecycleManager.start(resultLauncher)
                                }
                                else -> Unit
                            }
                        }
                    }
                    // An AppVersionError makes the retry button request an update, and every other
                    // error type retries. Example: with AppVersionError, tapping it sends
                    // OnAppUpdateClicked.
                    val retryEvent = if (getErrorType() == AppVersionError) {
                        ActionableErrorViewModel2.Events.OnAppUpdateClicked
                    } else {
                        ActionableErrorViewModel2.Events.OnRetry
                    }
                    val state by viewModel.uiState.collectAsStateWithLifecycle()
                    if (state.isLoading) {
                        TalaPage.LoadingColumn()
                    } else {
                        // Whenever isLoading is false the view model must supply dialogUIState,
                        // otherwise requireNotNull throws IllegalArgumentException during
                        // composition.
                        val requireDialogUIState = requireNotNull(state.dialogUIState) {
                            "Dialog UI State should not be null when isLoading is false"
                        }
                        ActionableNetworkErrorDialogV2(
                            errorUIState = requireDialogUIState,
                            onDismissAction = {
                                viewModel.onEvent(ActionableErrorViewModel2.Events.OnDismiss)
                            },
                            onRetryAction = {
                                viewModel.onEvent(retryEvent)
                            }
                        )
                    }
                    val collectAsStateWithLifecycle = immediateAppUpdateLifecycleManager.state.collectAsStateWithLifecycle()
                    val updateState = collectAsStateWithLifecycle.value
                    // Keyed on the update state, so the effect restarts and forwards each new
                    // state once.
                    LaunchedEffect(updateState) {
                        when (updateState) {
                            ImmediateAppUpdateState.Idle -> Unit // ignore this state
                            // Both a launching update and accepted consent count as in progress,
                            // while a cancel or any Error counts as failed.
                            ImmediateAppUpdateState.Launching,
                            ImmediateAppUpdateState.UserConsentAccepted,
                            -> {
                                viewModel.onEvent(ActionableErrorViewModel2.Events.OnUpdateInProgress)
                            }
                            ImmediateAppUpdateState.NotAvailable -> {
                                viewModel.onEvent(ActionableErrorViewModel2.Events.OnUpdateUnavailable)
                            }
                            ImmediateAppUpdateState.UserCanceled, is ImmediateAppUpdateState.Error -> {
                                viewModel.onEvent(ActionableErrorViewModel2.Events.OnUpdateFailed)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, including returns from the background, so the view model may get
        // OnStart more than once per instance.
        viewModel.onEvent(
            ActionableErrorViewModel2.Events.OnStart(
                getErrorType(),
                arguments?.get("result_key").let {
                    check(it != null) {
                        "Required argument is missing: result_key. Check newInstance() is used to create an instance."
                    }
                    require(it is String) {
                        "Wrong type of argument: result_key. Check newInstance() is used to create an instance."
                    }
                    it
                }
            )
        )
    }

    companion object {
        /**
         * Builds only the arguments Bundle, which the caller attaches to the fragment. result_key
         * is always one fixed string, so every instance posts under the same key. putSerializable
         * requires the error type to be Serializable.
         */
        fun newInstance2(errorType: ActionableError, componentName: String?): Bundle {
            return Bundle().apply {
                putBoolean("logout", false)
                putSerializable("error_type", errorType)
                putString("result_key", "result key of error display")
                putString("component_name", componentName)
            }
        }
    }
}
