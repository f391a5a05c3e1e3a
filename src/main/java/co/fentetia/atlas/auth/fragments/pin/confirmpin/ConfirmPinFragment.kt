/*
 * Hosts the PIN confirmation screen as a Compose view inside a fragment, passing user input to
 * ConfirmPinViewModel as events and turning its one-off effects into navigation. The host's auth
 * component injects the fields in onAttach, and onCreate then obtains the view model. The Compose
 * content renders uiState, and onViewCreated starts collecting effects and then sends OnStart with
 * the reset flag taken from the arguments. Errors, the sync retry screen and the upgrade screen
 * are reached through injected navigators, and returning from the sync retry screen sends
 * OnLpsAccountSyncDone back to the view model.
 */
package co.fentetia.atlas.auth.fragments.pin.confirmpin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.android.core.fragments.BackPressFragment
import co.fentetia.atlas.auth.activities.AuthComponentOwner
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.composables.ConfirmPinScreen
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.composables.ConfirmPinScreenUiEvents
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.config.ConfirmPinUiConfig
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinUiEffect
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModel
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryActivity
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryIntentFactoryImpl
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigatorImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.ext.launchWithFragment
import javax.inject.Inject

class ConfirmPinFragment : BackPressFragment() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Read from the IS_RESET_MODE argument in onAttach; it stays false when there are no arguments
     * or the key is absent, and it reaches the view model only through OnStart.
     */
    private var isResetMode: Boolean = false
    /**
     * Assigned in onCreate, and the result callback and every event lambda read it, so none of
     * them may run before onCreate.
     */
    private lateinit var viewModel: ConfirmPinViewModel

    @Inject
    lateinit var uiConfig: ConfirmPinUiConfig

    @Inject
    lateinit var lpsSyncRetryIntentFactory: LpsSyncRetryIntentFactoryImpl

    @Inject
    lateinit var actionableErrorNavigator: ActionableErrorNavigatorImpl

    @Inject
    lateinit var lpsUpgradeRequiredNavigator: LpsUpgradeRequiredNavigatorImpl

    /**
     * Registered at construction, as activity-result callbacks must be registered before the
     * fragment is created. The result code is ignored: any return from the retry screen sends
     * OnLpsAccountSyncDone.
     */
    private val intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) {
            viewModel.onEvent(ConfirmPinViewModel.Events.OnLpsAccountSyncDone)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must supply the auth component; any other host fails here with
        // IllegalArgumentException before injection is attempted.
        if (context !is AuthComponentOwner) {
            throw IllegalArgumentException("Activity must implement AuthComponentOwner")
        }
        // Injection happens here so that factory and the other lateinit fields are set before
        // onCreate and onCreateView read them.
        context.getAuthComponent().injectConfirmPinFragment(this)
        isResetMode = arguments?.getBoolean("IS_RESET_MODE") ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment through its own ViewModelProvider, so the same view model
        // instance is returned across configuration changes.
        viewModel = ViewModelProvider(this, factory).get(ConfirmPinViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, which ties
            // the UI to the view rather than to the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                val uiEvents: ConfirmPinScreenUiEvents =
                    remember(viewModel) {
                        ConfirmPinScreenUiEvents(
                            onPinChanged = { pin ->
                                viewModel.onEvent(ConfirmPinViewModel.Events.OnPinChanged(pin))
                            },
                            onConfirmClicked = {
                                viewModel.onEvent(ConfirmPinViewModel.Events.OnConfirmClicked)
                            },
                            onVisibilityClicked = {
                                viewModel.onEvent(ConfirmPinViewModel.Events.OnVisibilityClicked)
                            },
                            onBiometricsToggleChanged = { isChecked ->
                                viewModel.onEvent(
                                    ConfirmPinViewModel.Events.OnBiometricsToggleChanged(
                                        isChecked,
                                    ),
                                )
                            },
                            onBackClicked = {
                                viewModel.onEvent(ConfirmPinViewModel.Events.OnBackPressed)
                            },
                        )
                    }

                // Collects uiState only while the view lifecycle is at least STARTED, and each new
                // value recomposes ConfirmPinScreen.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                ConfirmPinScreen(
                    uiState = uiState,
                    uiConfig = uiConfig,
                    uiEvents = uiEvents,
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Effect collection is launched before OnStart is sent below, so a collector is set up
        // when the view model starts reacting.
        launchWithFragment {
            viewModel.effects.collect { effect ->
                handleEffect(effect)
            }
        }
        viewModel.onEvent(
            ConfirmPinViewModel.Events.OnStart(isResetMode = isResetMode),
        )
    }

    private fun handleEffect(effect: ConfirmPinUiEffect) {
        when (effect) {
            is ConfirmPinUiEffect.HandleExceptionOrShowOops ->
                actionableErrorNavigator.handleExceptionOrShowOops(
                    t = effect.throwable,
                    reloadAction = effect.reloadAction,
                    closeAction = effect.closeAction,
                )

            is ConfirmPinUiEffect.LaunchLpsSyncRetry -> {
                // Uses the activity held by the injected factory as the context, and the intent
                // goes through intentLauncher so that returning from the retry screen sends
                // OnLpsAccountSyncDone.
                val intent =
                    LpsSyncRetryActivity.createIntent(
                        context = lpsSyncRetryIntentFactory.activity,
                        userId = effect.userId,
                    )
                intentLauncher.launch(intent)
            }

            // This is an object case, matched by equality, and it has no data to pass on.
            ConfirmPinUiEffect.LaunchLpsUpgradeRequiredScreen ->
                lpsUpgradeRequiredNavigator.launchActivity()
        }
    }

    /**
     * System back sends the same OnBackPressed event as the on-screen back button, so the view
     * model handles both in the same way.
     */
    override fun onBackPressed() {
        viewModel.onEvent(ConfirmPinViewModel.Events.OnBackPressed)
    }

    companion object
}
