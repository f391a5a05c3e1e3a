/*
 * Runs the biometric enrollment flow. The activity injects its dependencies, hosts a Compose
 * navigation graph with setup, success and failure destinations, and forwards user actions to
 * BiometricsSetupViewModel as events. The view model answers through uiState, which drives the
 * loading overlay, and through one-shot uiEffects, which handleEffect turns into finishing the
 * activity, launching other activities, error handling or in-graph navigation. startBiometricAuth
 * shows a system BiometricPrompt and feeds its outcome back to the view model as events.
 */
package co.fentetia.atlas.auth.biometrics.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.android.core.utilities.deviceid.DeviceImeiStorage
import co.fentetia.atlas.auth.dagger.BiometricsEnrollmentComponent
import co.fentetia.atlas.auth.permissions.PermissionsActivity
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.auth.databinding.BiometricEnrollmentActivityBinding
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import co.fentetia.common.mvvm.viewmodels.asSavedStateFactory
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.pages.TalaPage
import co.fentetia.m3.theme.util.collectAsEffect
import javax.inject.Inject
import mx.com.tala.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

class BiometricsEnrollmentActivity : SessionTrackingActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryWithSavedStateHandleImpl

    @Inject
    lateinit var homeNavigator: HomeNavigatorImpl

    @Inject
    lateinit var deviceImeiStorage: DeviceImeiStorage

    @Inject
    lateinit var actionableErrorNavigator: ActionableErrorNavigator

    private lateinit var binding: BiometricEnrollmentActivityBinding

    /**
     * The delegate is lazy, so the factory is first read inside setContent, after onCreate has
     * already injected viewModelFactory.
     */
    private val viewModel by viewModels<BiometricsSetupViewModel> { viewModelFactory.asSavedStateFactory() }

    companion object {
        /**
         * Builds the launch intent for this screen, with the standalone flag stored as a Boolean
         * extra under "EXTRA_STANDALONE_MODE".
         */
        fun newIntent(
            activity: Activity,
            isStandaloneMode: Boolean
        ): Intent {
            return Intent(activity, BiometricsEnrollmentActivity::class.java).apply {
                putExtra("EXTRA_STANDALONE_MODE", isStandaloneMode)
            }
        }
    }

    /**
     * The launcher is registered as a property initializer, so registration happens during
     * construction, before the activity starts, as the Activity Result API requires. Whatever
     * result PermissionsActivity returns, this activity finishes.
     */
    private val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the fields are set before any creation work
        // the superclass does. The component receives this activity and its
        // supportFragmentManager.
        findBindings(this, BiometricsEnrollmentComponent.ParentBindings::class.java)
            .biometricsEnrollmentComponentFactory()
            .create(
                this,
                supportFragmentManager,
                this
            ).inject(this)
        super.onCreate(savedInstanceState)

        binding = BiometricEnrollmentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With this strategy the composition is disposed when the view detaches from its window or
        // is released from a pooling container.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
        )
        binding.composeView.setContent {
            TalaTheme {
                val navController = rememberNavController()
                // Collection follows the lifecycle, so state updates are only gathered while the
                // activity is at least started.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                // Effects are handled with the navController created in this composition, so
                // navigation effects act on the NavHost below.
                viewModel.uiEffects.collectAsEffect { effect ->
                    handleEffect(effect, navController)
                }

                BiometricsEnrollmentNavigation(
                    viewModel = viewModel,
                    onStartBiometricAuth = ::startBiometricAuth,
                    navController = navController,
                    modifier = Modifier.fillMaxSize(),
                    onBiometricFlowFinish = { viewModel.onEvent(BiometricsSetupViewModel.Event.OnBiometricCancelClicked) }
                )

                // The overlay is composed after the NavHost, so it is drawn on top of whichever
                // destination is showing.
                if (uiState.isLoading) {
                    TalaPage.LoadingIndicator(modifier = Modifier.fillMaxSize())
                }
            }
        }
    }

    /**
     * Maps each effect to exactly one action. The two navigation branches replace the graph's
     * whole back stack, while the others leave the Compose graph alone.
     */
    private fun handleEffect(
        uiEffect: BiometricsSetupViewModel.UiEffect,
        navController: NavHostController
    ) {
        when (uiEffect) {
            BiometricsSetupViewModel.UiEffect.NavigateToHome -> {
                // Home is opened before finishing, so enrollment is not left beneath it on the
                // task stack.
                homeNavigator.openHome()
                finish()
            }

            is BiometricsSetupViewModel.UiEffect.NavigateToPermissions -> {
                permissionsLauncher.launch(
                    Intent(
                        this@BiometricsEnrollmentActivity,
                        PermissionsActivity::class.java
                    ).putExtra(
                        "privacy_consent_given",
                        uiEffect.consentGiven
                    )
                )
            }

            is BiometricsSetupViewModel.UiEffect.HandleExceptionOrDelegate -> {
                // When the effect has no delegate, delegateAction does nothing.
                actionableErrorNavigator.handleExceptionOrDelegate(
                    uiEffect.throwable,
                    uiEffect.reloadAction,
                    delegateAction = { uiEffect.delegate?.invoke(it) }
                )
            }

            BiometricsSetupViewModel.UiEffect.Finish -> {
                // RESULT_CANCELED tells any caller that started this screen for a result that
                // enrollment ended without success.
                setResult(RESULT_CANCELED)
                finish()
            }

            is BiometricsSetupViewModel.UiEffect.NavigateToFailureScreen -> {
                navController.navigate(
                    Screen.FailureScreen(
                        mode = uiEffect.mode
                    )
                ) {
                    // Popping up to the graph id with inclusive = true clears every entry, setup
                    // included, so Back from the result screen does not return to setup.
                    // launchSingleTop stops a repeated effect from stacking a duplicate
                    // destination.
                    popUpTo(navController.graph.id) {
                        inclusive = true
                    }
                    launchSingleTop = true
                }
            }

            BiometricsSetupViewModel.UiEffect.NavigateToSuccessScreen -> {
                navController.navigate(Screen.SuccessScreen) {
                    popUpTo(navController.graph.id) {
                        inclusive = true
                    }
                    launchSingleTop = true
                }
            }
        }
    }

    /**
     * Reports the start, then shows a fresh prompt that accepts only strong biometrics. The
     * outcome comes back as OnBiometricSuccessful, or as OnBiometricFailed carrying the system's
     * error text.
     */
    private fun startBiometricAuth() {
        viewModel.onEvent(BiometricsSetupViewModel.Event.OnBiometricStartClicked)

        // The main executor makes the callbacks run on the main thread, where viewModel.onEvent is
        // called.
        val biometricExecutor = ContextCompat.getMainExecutor(this)
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                viewModel.onEvent(BiometricsSetupViewModel.Event.OnBiometricSuccessful)
            }

            // onAuthenticationFailed is not overridden, so a single unrecognised attempt reports
            // nothing while the prompt stays open. Only terminal errors reach this method.
            override fun onAuthenticationError(
                errorCode: Int,
                errString: CharSequence
            ) {
                // Prompts dismissed by the user are not reported as failures
                if (errorCode != BiometricPrompt.ERROR_USER_CANCELED &&
                    errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON &&
                    errorCode != 22
                ) {
                    viewModel.onEvent(
                        BiometricsSetupViewModel.Event.OnBiometricFailed(errString.toString())
                    )
                }
            }
        }
        // A new prompt is built on each call and bound to this activity.
        val biometricPrompt = BiometricPrompt(this, biometricExecutor, callback)

        // A negative button text is required here because device credentials are not among the
        // allowed authenticators. Without a strong biometric, the outcome arrives through
        // onAuthenticationError.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometric_onboarding_prompt_title))
            .setSubtitle(getString(R.string.biometric_onboarding_prompt_subtitle))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .setNegativeButtonText(getString(R.string.biometric_onboarding_prompt_negative))

        biometricPrompt.authenticate(promptInfo.build())
    }
}


/**
 * Declares the graph with type-safe Screen routes, starting at SetupScreen. Its only link to the
 * activity is the view model and the two callbacks.
 */
@Composable
fun BiometricsEnrollmentNavigation(
    viewModel: BiometricsSetupViewModel,
    onStartBiometricAuth: () -> Unit,
    navController: NavHostController,
    modifier: Modifier = Modifier,
    onBiometricFlowFinish: () -> Unit
) {
    NavHost(
        navController = navController,
        startDestination = Screen.SetupScreen,
        modifier = modifier
    ) {
        composable<Screen.SetupScreen> {
            // LaunchedEffect(Unit) fires each time this destination enters composition, not on
            // recomposition, so the section-loaded event is sent once per visit.
            LaunchedEffect(Unit) {
                viewModel.onEvent(BiometricsSetupViewModel.Event.OnSetUpSectionLoaded)
            }
            
            BiometricsSetupScreen(
                onStartBiometricAuth = onStartBiometricAuth,
                onBiometricFlowFinish = onBiometricFlowFinish
            )
        }
        
        composable<Screen.SuccessScreen> {
            LaunchedEffect(Unit) {
                viewModel.onEvent(BiometricsSetupViewModel.Event.OnSuccessSectionLoaded)
            }
            
            BiometricsSuccessScreen(
                onDone = {
                    viewModel.onEvent(BiometricsSetupViewModel.Event.OnSuccessDoneClicked)
                }
            )
        }
        
        // toRoute decodes the FailureScreen instance, including the mode set by handleEffect, from
        // the back stack entry's arguments.
        composable<Screen.FailureScreen> { backStackEntry ->
            val screen = backStackEntry.toRoute<Screen.FailureScreen>()
            
            LaunchedEffect(Unit) {
                viewModel.onEvent(BiometricsSetupViewModel.Event.OnErrorSectionLoaded)
            }
            
            BiometricsFailureScreen(
                onRetry = onStartBiometricAuth,
                onClose = onBiometricFlowFinish,
                mode = screen.mode
            )
        }
    }
}
