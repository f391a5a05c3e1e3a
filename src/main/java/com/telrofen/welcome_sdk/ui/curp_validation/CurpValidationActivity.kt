/*
 * Hosts the CURP validation flow in a Compose screen backed by CurpValidationViewModel. On create
 * it binds the view model, starts screen tracking, sends an Initialize event with the CURP from
 * the intent and the onboarding id, then renders CurpValidationScreen from the view model's state
 * flow. Events from the screen go straight to the view model's onEvent. Each state emitted while
 * the activity is started is mapped to a ScreenName and stored in screenNameHolder, and cancelling
 * yields a CurpValidationResult with USER_CANCELLED.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.commons.utils.EventUtilsWrapper
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.curp_validation.view.CurpValidationScreen
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.KoinContext
import org.koin.core.parameter.parametersOf

/**
 * CURP validation entry point, rendered with Compose.
 */
internal class CurpValidationActivity : BaseActivity() {
    override val module: Modules = Modules.CURP_VALIDATION
    override val screenName: ScreenName = ScreenName.VALIDATE_CURP
    /**
     * Built on first access, when the view model is first resolved in safeOnCreate, so repo and
     * screenNameHolder are read only then; the same wrapper is handed to the view model as its
     * Koin parameter.
     */
    private val eventUtilsWrapper: EventUtilsWrapper by lazy {
        EventUtilsWrapper(
            repo = repo,
            screenNameHolder = screenNameHolder,
            module = module,
        )
    }
    private val viewModel: CurpValidationViewModel by viewModel {
        parametersOf(eventUtilsWrapper)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    /**
     * Starts from the base configuration and overrides only these four fields, so every other
     * default from BaseActivity carries over unchanged.
     */
    override fun getConfig(): Config {
        val base = super.getConfig()
        return base.copy(
            requiresResultLiveData = false,
            showFooterDefaultValue = false,
            requiresScreenNameHolder = false,
            cancelResultCreator = { CurpValidationResult(code = ResultCode.USER_CANCELLED) }
        )
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        bindViewModel(viewModel)
        handleScreenChanges()
        observeState()
        // Sent after bindViewModel and observeState are set up; the CURP is null when the
        // launching intent carries no such extra.
        viewModel.onEvent(CurpValidationUiEvent.Initialize(
            curp = intent.getStringExtra(EXTRA_CURP),
            onboardingId = incodeWelcome.internalConfig.onboardingId()
        ))

        setContent {
            KoinContext(context = getKoin()) {
                IncodeTheme.IncodeComposeTheme {
                    // Recomposes the screen each time the view model emits a new state.
                    val uiState by viewModel.state.collectAsState()
                    CurpValidationScreen(
                        uiState = uiState,
                        showFooter = incodeWelcome.internalConfig.uiConfig().showFooter,
                        onEvent = viewModel::onEvent,
                        closeUserJourney = closeButtonHandlerOrNull()
                    )
                }
            }
        }
    }

    private fun observeState() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and resumes from the current
            // state when it returns, so screen names are not updated while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    val targetScreen = mapScreenStateToScreenName(state.screenState)
                    if (targetScreen != null) {
                        screenNameHolder.setScreen(targetScreen)
                    }
                }
            }
        }
    }

    /**
     * Several states share a name: GeneratingCurp reports GENERATE_CURP like GenerateCurp, and
     * ConfirmGeneratedCurp and any Result both report SHOW_RESULTS. The when is exhaustive over
     * these cases, so a new screen state needs a branch here.
     */
    private fun mapScreenStateToScreenName(screenState: CurpValidationScreenState): ScreenName? {
        return when (screenState) {
            CurpValidationScreenState.EnterCurp -> ScreenName.ENTER_CURP
            CurpValidationScreenState.ValidatingCurp -> ScreenName.VALIDATE_CURP
            CurpValidationScreenState.GenerateCurp -> ScreenName.GENERATE_CURP
            CurpValidationScreenState.GeneratingCurp -> ScreenName.GENERATE_CURP
            CurpValidationScreenState.ConfirmGeneratedCurp -> ScreenName.SHOW_RESULTS
            is CurpValidationScreenState.Result -> ScreenName.SHOW_RESULTS
        }
    }

    companion object {
        /**
         * Intent extra key read in safeOnCreate for the CURP passed to Initialize.
         */
        private const val EXTRA_CURP = "extraCurp"
    }
}
