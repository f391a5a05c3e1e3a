/*
 * Runs the PIN login screen as a fragment that draws Compose UI from PinViewModel state and turns
 * the view model's one-off effects into navigation and OS biometric prompts. onAttach injects the
 * navigators and the factory from the host activity's auth component. onCreate then builds the
 * view model, and onCreateView sets the composable root and starts collecting effects before
 * onViewCreated sends OnStart. User input goes from PinScreen callbacks into viewModel.onEvent,
 * new state comes back through uiState, and handleEffect dispatches each effect. A biometric
 * prompt unlocks the signature object supplied by the view model and returns it as an
 * OSBiometricAuthSuccessful event.
 */
package co.fentetia.atlas.auth.pin.presentation

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.android.core.fragments.BackPressFragment
import co.fentetia.atlas.auth.activities.AuthComponentOwner
import co.fentetia.atlas.auth.biometrics.presentation.failed.BiometricFailedActivity
import co.fentetia.atlas.auth.biometrics.presentation.failed.BiometricFailedNavigatorImpl
import co.fentetia.atlas.auth.domain.usecase.PrepareBiometricAuthenticationUseCase
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceBottomSheet
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceNavigatorImpl
import co.fentetia.atlas.auth.pin.presentation.composables.BiometricFailedBottomSheet
import co.fentetia.atlas.auth.pin.presentation.composables.PingScreenUiEvents
import co.fentetia.atlas.auth.pin.presentation.composables.PinScreen
import co.fentetia.atlas.auth.pin.presentation.navigators.PinToSupportNavigatorImpl
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModel
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModel.Effects
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModel.Events
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModel.UiState
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryActivity
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryIntentFactoryImpl
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigatorImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.ext.launchEffects
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaSurface
import mx.com.tala.R

class PinFragment : BackPressFragment() {

    /**
     * Set by injectPinFragment in onAttach, like the other public lateinit fields here; reading
     * any of them before attach throws UninitializedPropertyAccessException.
     */
    lateinit var actionableErrorNavigator: ActionableErrorNavigatorImpl

    lateinit var lpsSyncRetryIntentFactory: LpsSyncRetryIntentFactoryImpl

    lateinit var newDeviceNavigator: NewDeviceNavigatorImpl

    lateinit var pinToSupportNavigator: PinToSupportNavigatorImpl

    lateinit var lpsUpgradeRequiredNavigator: LpsUpgradeRequiredNavigatorImpl

    lateinit var biometricFailedNavigator: BiometricFailedNavigatorImpl

    /**
     * Must be injected before onCreate, which passes it to ViewModelProvider.
     */
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate, so every composable, effect handler and prompt callback here assumes
     * onCreate has already run.
     */
    private lateinit var viewModel: PinViewModel

    /**
     * Registered in a field initializer, before the fragment is created, as the Activity Result
     * API requires; whatever the launched activity returns, OnStart is sent again so the view
     * model starts over.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { viewModel.onEvent(Events.OnStart) }

    @Composable
    private fun LoadingScreen(modifier: Modifier = Modifier) {
        TalaTheme {
            TalaSurface.screenSurface(
                modifier = modifier,
                content = { CircularProgressIndicator() },
            )
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun PinBottomSheet(
        shown: BiometricFailedBottomSheetState.Shown,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
        onRetryClicked: () -> Unit,
    ) {
        // The sheet has no drag handle, and swipe-away, outside taps and the cancel button all
        // call onDismiss, so the view model gets the same closed event for each of them.
        val sheetState = rememberModalBottomSheetState()
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            shape = RectangleShape,
            containerColor = Palette.Bone.Default,
            dragHandle = null,
        ) {
            BiometricFailedBottomSheet(
                state = shown,
                onRetryClicked = onRetryClicked,
                modifier = modifier,
                onCancelClicked = onDismiss,
            )
        }
    }

    @Composable
    private fun PinScreenRoot() {
        TalaTheme {
            // Collection follows the fragment's lifecycle and pauses when it drops below STARTED;
            // each new state recomposes PinScreenUi.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            PinScreenUi(state = state)
        }
    }

    @Composable
    private fun PinScreenUi(state: UiState) {
        val isLandscape =
            LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

        val localView = LocalView.current
        // SideEffect runs after every successful composition, so the transparent status bar with
        // dark icons is applied again whenever the screen recomposes.
        SideEffect {
            with(requireActivity().window) {
                statusBarColor = Color.TRANSPARENT
                with(WindowInsetsControllerCompat(this, localView)) { isAppearanceLightStatusBars = true }
            }
        }

        TalaScaffold { paddingValues ->
            val startPadding =
                if (isLandscape) 0.dp else paddingValues.calculateStartPadding(LayoutDirection.Ltr)
            val endPadding =
                if (isLandscape) 0.dp else paddingValues.calculateEndPadding(LayoutDirection.Ltr)
            val bottomPadding =
                if (isLandscape) 0.dp else paddingValues.calculateBottomPadding()

            val contentModifier = Modifier.padding(
                start = startPadding,
                top = 0.dp,
                end = endPadding,
                bottom = bottomPadding,
            )

            // Any UiState other than Loading or Success leaves the scaffold empty.
            when (state) {
                is UiState.Loading -> LoadingScreen(modifier = contentModifier)

                is UiState.Success -> {
                    SuccessScreen(state = state, modifier = contentModifier)

                    // The sheet stays in composition only while this state is Shown, so closing it
                    // depends on the view model publishing a different state.
                    val bottomSheetState = state.pinViewModel.biometricFailedBottomSheetState

                    if (bottomSheetState is BiometricFailedBottomSheetState.Shown) {
                        PinBottomSheet(
                            shown = bottomSheetState,
                            onDismiss = remember(this) { { viewModel.onEvent(Events.OnBiometricsErrorBottomSheetClosed) } },
                            onRetryClicked = remember(this) { { viewModel.onEvent(Events.OnRetryBiometricsFromBottomSheet) } },
                            modifier = contentModifier,
                        )
                    }
                }

                else -> {}
            }
        }
    }

    @Composable
    private fun SuccessScreen(
        state: UiState.Success,
        modifier: Modifier = Modifier,
    ) {
        // Keyed on the view model, so recompositions keep the same events instance and PinScreen
        // does not receive new lambdas each time.
        val events = remember(viewModel) {
            // Each callback maps one UI action to one Events value; onStartBiometricLogin only
            // asks for PrepareBiometricData, and the OS prompt appears later, when the view model
            // emits ShowBiometricPrompt.
            PingScreenUiEvents(
                onConfirmButtonClicked = { viewModel.onEvent(Events.OnConfirmButtonClicked) },
                onPinChanged = { pin -> viewModel.onEvent(Events.OnPinChanged(pin)) },
                onShowPinClicked = { viewModel.onEvent(Events.OnVisibilityButtonClicked) },
                onHelpWithAccountClicked = { viewModel.onEvent(Events.OnHelpWithAccountClicked) },
                onStartBiometricLogin = {
                    viewModel.onEvent(Events.PrepareBiometricData)
                },
                onBackOnlineDismissed = {
                    viewModel.onEvent(Events.OnBackOnlineDismissed)
                },
                onBiometricsToggleChanged = { enable ->
                    viewModel.onEvent(Events.OnBiometricsToggleChanged(checked = enable))
                },
            )
        }

        // Only the nested screen state from Success is passed on, so PinScreen never sees Loading.
        PinScreen(
            uiState = state.pinViewModel,
            uiEvents = events,
            modifier = modifier,
        )
    }

    // region BackPressFragment

    override fun onBackPressed() {
        // Back is sent to the view model instead of popping the fragment, leaving the outcome of a
        // back press to the view model.
        viewModel.onEvent(Events.OnSystemBackPressed)
    }

    // endregion BackPressFragment

    // region lifecycle methods

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onCreate needs factory; a host that does not implement
        // AuthComponentOwner fails at once with IllegalArgumentException.
        return when (context) {
            is AuthComponentOwner -> context.getAuthComponent().injectPinFragment(this)

            else -> throw IllegalArgumentException("Activity must implement AuthComponentOwner")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // and its state is not lost on rotation.
        viewModel = ViewModelProvider(this, factory).get(PinViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it ends with the
            // fragment's view and not with the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PinScreenRoot()
            }
            launchEffects {
                // Each effect collected here goes to handleEffect in the order it arrives.
                viewModel.effects.collect {
                    handleEffect(it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent after effect collection is set up in onCreateView, and again each time the view is
        // recreated; resultLauncher sends it too.
        viewModel.onEvent(Events.OnStart)
    }

    // endregion lifecycle methods

    // region private methods

    private fun handleEffect(effect: Effects) {
        when (effect) {
            is Effects.RetryLPSSync -> {
                // Started for a result, so returning from the sync retry screen fires
                // resultLauncher's callback and OnStart.
                val retrySyncIntent = LpsSyncRetryActivity.createIntent(
                    lpsSyncRetryIntentFactory.activity,
                    effect.userId,
                )
                resultLauncher.launch(retrySyncIntent)
            }

            is Effects.HandleExceptionOrShowOops -> {
                // The reload and close actions are passed on unchanged for the navigator to attach
                // to whichever error handling it chooses.
                actionableErrorNavigator.handleExceptionOrShowOops(
                    effect.throwable,
                    effect.reloadAction,
                    effect.closeAction,
                )
            }

            is Effects.ShowNewDeviceDialog -> NewDeviceBottomSheet.show(
                fragmentManager = newDeviceNavigator.fragmentManager,
                phoneNumber = effect.phoneNumberWithoutCode,
                enrollBiometricsSilently = effect.enrollBiometricsSilently,
            )

            is Effects.NavigateToSupportUrl -> pinToSupportNavigator.helpCenterNavigator.openHelpCenter()

            is Effects.LaunchLpsUpgradeRequiredScreen -> lpsUpgradeRequiredNavigator.launchActivity()

            is Effects.ShowBiometricPrompt -> {
                val data = effect.biometricData

                // Only strong biometrics are allowed, since the prompt carries a CryptoObject. The
                // negative button text is required when device credentials are not allowed, and
                // skipping confirmation lets passive methods such as face unlock finish without an
                // extra tap.
                val builder = BiometricPrompt.PromptInfo.Builder().apply {
                    setTitle(getString(R.string.biometric_prompt_title))
                    setConfirmationRequired(false)
                    setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                    setNegativeButtonText(getString(R.string.biometric_prompt_negative_text))
                }
                val cmp = BiometricPrompt(
                    this,
                    ContextCompat.getMainExecutor(requireContext()),
                    object : BiometricPrompt.AuthenticationCallback() {
                        // Pairs the challenge from the effect with the unlocked signature so the
                        // view model can complete the sign-in; if the result carries no signature,
                        // the callback throws instead of sending an event.
                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            val signature = result.cryptoObject?.signature
                                ?: throw IllegalArgumentException("Signature could not be unlocked")

                            val biometricData =
                                PrepareBiometricAuthenticationUseCase.BiometricAuthData(
                                    data.challenge,
                                    signature,
                                )
                            viewModel.onEvent(Events.OSBiometricAuthSuccessful(biometricData))
                        }

                        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                            // These error codes close the prompt without reporting a failure
                            when (errorCode) {
                                10,
                                13,
                                22,
                                -> return
                            }

                            // Any other error code is reported with the OS's own message as text.
                            viewModel.onEvent(Events.OSBiometricAuthFailed(errString.toString()))
                        }
                    },
                )

                // Wrapping data.signatureObject means the prompt unlocks that signature, and it comes
                // back in result.cryptoObject on success.
                cmp.authenticate(builder.build(), BiometricPrompt.CryptoObject(data.signatureObject))
            }

            is Effects.NavigateToBiometricAuthFailed -> {
                // Started without a result, so coming back from the failure screen does not send
                // OnStart again.
                val act = biometricFailedNavigator.activity
                val intent = BiometricFailedActivity.createIntent(act)
                act.startActivity(intent)
            }
        }
    }

    // endregion private methods

    companion object
}
