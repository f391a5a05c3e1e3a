/*
 * Drives the PIN confirmation screen: it compares the entered PIN with the value stored under
 * "pin_to_confirm", saves it through the set-PIN use case, then starts an account sync and, after
 * a successful sync, applies the biometrics choice and navigates onward. Screen state lives in a
 * single StateFlow that is changed only by copy, while one-off effects go through a buffered
 * channel exposed as a flow. Events arrive through onEvent, and OnStart is expected first because
 * it records the reset-mode flag and decides whether the biometrics toggle appears. PIN rule
 * violations and mismatches are turned into pushed auth states rather than UI effects.
 */
package co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.auth.analytics.ConfirmPinAmplitudeAnalytics
import co.fentetia.atlas.auth.data.datasource.exception.validation.PinAscendingOrderException
import co.fentetia.atlas.auth.data.datasource.exception.validation.PinDescendingOrderException
import co.fentetia.atlas.auth.data.datasource.exception.validation.PinRecentlyUsedException
import co.fentetia.atlas.auth.data.datasource.exception.validation.PinSameDigitException
import co.fentetia.atlas.auth.data.datasource.exception.validation.PinValidationException
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.atlas.auth.domain.states.StatesManager
import co.fentetia.atlas.auth.domain.usecase.CanEnrollBiometricsUseCase
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCase
import co.fentetia.atlas.auth.domain.usecase.SetBiometricsDismissedUseCase
import co.fentetia.atlas.auth.domain.usecase.SetPinUseCase
import co.fentetia.atlas.auth.pin.presentation.BiometricsToggleUiModel
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.atlas.braze.BrazeUserTrackerImpl
import co.fentetia.atlas.lps.core.domain.model.isUpgradeRequired
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kotlinextensions.putBooleanPreference
import co.fentetia.navigation.Navigation
import co.fentetia.preferences.SecuritySettings
import com.squareup.anvil.annotations.ContributesMultibinding
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Anvil contributes this class into the activity-scoped multibinding under the ViewModel type.
 */
@ContributesMultibinding(scope = ActivityScope::class, boundType = ViewModel::class)
class ConfirmPinViewModelImpl(
    private val authDataStorage: AuthDataStorage,
    private val authStatesManager: AuthStatesManager,
    private val brazeUserTracker: BrazeUserTracker,
    private val setPinUseCase: SetPinUseCase,
    private val analytics: ConfirmPinAmplitudeAnalytics,
    private val securitySettings: SecuritySettings,
    private val syncLpsAccountUseCase: SyncLpsAccountUseCase,
    private val enrollBiometricsUseCase: EnrollBiometricsUseCase,
    private val setBiometricsDismissedUseCase: SetBiometricsDismissedUseCase,
    private val canEnrollBiometricsUseCase: CanEnrollBiometricsUseCase,
) : ConfirmPinViewModel() {

    /**
     * The screen starts not loading, with the PIN hidden and empty and the biometrics toggle
     * hidden; only OnStart can reveal the toggle.
     */
    private val _uiState = MutableStateFlow(
        ConfirmPinUiState(isLoading = false, isPinVisible = false, pin = "", biometricsToggle = BiometricsToggleUiModel.Hidden),
    )
    private val _uiStateFlow = _uiState.asStateFlow()
    /**
     * With a buffered channel, send suspends only when the buffer is full, and receiveAsFlow hands
     * each effect to just one collector.
     */
    private val _effectChannel = Channel<ConfirmPinUiEffect>(Channel.BUFFERED)
    private val _effects = _effectChannel.receiveAsFlow()

    /**
     * Stays false unless OnStart sets it, and it is passed to most analytics calls to tell reset
     * and first-time flows apart.
     */
    private var fromResetPinFlow = false

    override val uiState: StateFlow<ConfirmPinUiState> = _uiStateFlow
    override val effects: Flow<ConfirmPinUiEffect> = _effects

    override fun onEvent(events: Events) {
        when (events) {
            is Events.OnStart -> {
                fromResetPinFlow = events.isResetMode
                analytics.logConfirmPinScreenViewed(events.isResetMode)

                // A shown toggle starts checked, so a user who never touches it gets biometrics
                // enrolled once the sync completes.
                val toggle = if (canEnrollBiometricsUseCase.canEnroll(events.isResetMode)) {
                    analytics.logBiometricsToggleDisplayed()
                    BiometricsToggleUiModel.Shown(checked = true)
                } else {
                    BiometricsToggleUiModel.Hidden
                }
                _uiState.update { it.copy(biometricsToggle = toggle) }
            }

            is Events.OnPinChanged -> {
                _uiState.update {
                    it.copy(pin = events.pin)
                }
            }

            is Events.OnConfirmClicked -> {
                onConfirmClicked()
            }

            is Events.OnVisibilityClicked -> {
                analytics.logShownPinClicked(fromResetPinFlow)
                _uiState.update {
                    it.copy(isPinVisible = !it.isPinVisible)
                }
            }

            is Events.OnBiometricsToggleChanged -> {
                val current = _uiState.value.biometricsToggle
                // Toggle events are ignored while the toggle is hidden, so a stray event cannot
                // make a hidden toggle appear.
                if (current is BiometricsToggleUiModel.Shown) {
                    _uiState.update { it.copy(biometricsToggle = BiometricsToggleUiModel.Shown(events.checked)) }
                    analytics.logBiometricsToggleChanged(events.checked)
                }
            }

            is Events.OnLpsAccountSyncDone -> {
                // Runs the same completion path that a successful sync in attemptSyncingLpsAccount
                // launches.
                viewModelScope.launch {
                    onLpsAccountSyncDone()
                }
            }

            is Events.OnBackPressed -> {
                analytics.logOnBackButtonClicked(fromResetPinFlow)
                authStatesManager.handleBack()
            }
        }
    }

    /**
     * If the toggle is hidden, biometrics are neither enrolled nor marked dismissed. The rest runs
     * in order: loading is cleared, the first successful auth is recorded, the phone-change
     * session flag is reset, navigation happens, and the Braze event is logged last.
     */
    private suspend fun onLpsAccountSyncDone() {
        val toggle = _uiState.value.biometricsToggle
        if (toggle is BiometricsToggleUiModel.Shown) {
            if (toggle.checked) {
                enrollBiometricsSilently()
            } else {
                setBiometricsDismissedUseCase.setDismissed()
                analytics.logSilentBiometricsEnrollmentDismissed()
            }
        }

        _uiState.update {
            it.copy(isLoading = false)
        }

        authDataStorage.markFirstSuccessfulAuth()

        // The manager is cast to StatesManager to reach target, pushState, authActivity and
        // stateStack, so this path needs that concrete type.
        with(authStatesManager as StatesManager) {
            (securitySettings as SecuritySettingsImpl).preferences
                .putBooleanPreference("is_sessionid_for_phonenumber_change", false)

            // For a phone-number-change target, the success state is pushed and the stack is kept.
            // For any other target, the code navigates and then empties the stack.
            if (target == Navigation.ResetPinForPhoneNumberChange) {
                pushState(State.SET_PIN_FOR_PHONE_NUMBER_CHANGE_SUCCESS, false)
            } else {
                // Navigates through the auth activity when there is one. Otherwise it falls back
                // to recording that no auth activity was there for "onSetPin".
                authActivity?.run {
                    viewModel.navigateToTarget(signUpFlow, authParams.destination, true)
                } ?: reportMissingListener("onSetPin")

                // The stack is emptied whether or not an auth activity was found.
                stateStack.clear()
            }
        }

        (brazeUserTracker as BrazeUserTrackerImpl).logEventWithProperties(EVENT_VIEW_SIGN_UP_SUBMIT, emptyMap())
    }

    /**
     * For example, if "1234" is entered and "1234" is stored, the PIN is saved, while "1235" leads
     * to the conflict state. When nothing is stored, getString returns null, the comparison is
     * never equal, and the mismatch branch runs.
     */
    private fun onConfirmClicked() { with(_uiState.value.pin.orEmpty()) {
        val confirmPin = (authDataStorage as SharedPreferencesStorage).preferences.getString("pin_to_confirm", null)
        val isConfirmed = this == confirmPin

        if (isConfirmed) {
            // Loading is switched on before the coroutine starts so progress shows at once. It is
            // switched off only in onLpsAccountSyncDone or in the error branch below.
            _uiState.update {
                it.copy(isLoading = true)
            }

            viewModelScope.launch {
                // this@with is the entered PIN string taken from the state.
                val result = setPinUseCase(this@with)

                when (result) {
                    is RequestResult.Success<*> -> {
                        analytics.logPinSelectedValidationPassed(fromResetPinFlow)
                        (securitySettings as SecuritySettingsImpl).preferences
                            .putBooleanPreference("session_from_reset_pin_flow", false)

                        // launch without waiting for the sync result
                        viewModelScope.launch { attemptSyncingLpsAccount() }
                    }

                    is RequestResult.Error -> {
                        val throwable = result.throwable

                        // The retry lambda calls onConfirmClicked again, which re-reads whatever
                        // PIN is current. The second lambda clears the PIN to "". This effect is
                        // emitted only for errors that are not PinValidationException.
                        val uiEffect = ConfirmPinUiEffect.HandleExceptionOrShowOops(
                            throwable,
                            { onConfirmClicked() },
                            { _uiState.update { it.copy(pin = "") } },
                        )

                        _uiState.update {
                            it.copy(isLoading = false)
                        }

                        analytics.logPinSelectedValidationFailed(throwable, fromResetPinFlow)

                        if (throwable is PinValidationException) {
                            // Each known rule violation maps to its own error state. Any other
                            // PinValidationException maps to null, so the stack is cleared and
                            // nothing is pushed.
                            val state = when (throwable) {
                                is PinRecentlyUsedException -> State.SET_PIN_POLICY_ERROR
                                is PinAscendingOrderException -> State.SET_PIN_ASCENDING_ORDER_ERROR
                                is PinDescendingOrderException -> State.SET_PIN_DESCENDING_ORDER_ERROR
                                is PinSameDigitException -> State.SET_PIN_SAME_DIGIT_ERROR
                                else -> null
                            }

                            // The stack is cleared before the push, so the error state is the only
                            // entry.
                            authStatesManager.run {
                                clearResumePinReset()
                                if (state != null) pushState(state, false)
                            }
                        } else {
                            // Sending happens in a new coroutine because send can suspend when the
                            // channel buffer is full.
                            viewModelScope.launch { emitEffect(uiEffect) }
                        }
                    }
                }
            }
        } else {
            // A mismatch makes no network call; the user is sent to the conflict state on a
            // cleared stack.
            analytics.logPinSelectionMismatch(fromResetPinFlow)
            with(authStatesManager) {
                clearResumePinReset()
                pushState(State.SET_PIN_CONFLICT_ERROR, false)
            }
        }
    } }

    /**
     * Despite its name, this clears the whole state stack of the concrete StatesManager.
     */
    private fun AuthStatesManager.clearResumePinReset() {
        (this as StatesManager).stateStack.clear()
    }

    private suspend fun enrollBiometricsSilently() {
        // An enrollment failure is logged and reported to analytics but not rethrown, so
        // onLpsAccountSyncDone goes on to navigate either way.
        when (val result = enrollBiometricsUseCase.execute()) {
            is RequestResult.Success<*> -> {
                analytics.logSilentBiometricsEnrollmentPassed()
            }
            is RequestResult.Error -> {
                Logger.logException(this, result.throwable, "Silent biometrics enrollment failed")
                analytics.logSilentBiometricsEnrollmentFailed(result.throwable)
            }
        }
    }

    private suspend fun attemptSyncingLpsAccount() {
        // personId is read here for the sync, and the Error branch reads it again when building
        // the retry effect.
        val syncResult = syncLpsAccountUseCase.execute(securitySettings.personId)

        when (syncResult) {
            is SyncLpsAccountUseCase.LpsSyncResult.Success -> {
                // Completion is launched as a separate coroutine rather than awaited inside this
                // function.
                viewModelScope.launch {
                    onLpsAccountSyncDone()
                }
            }

            is SyncLpsAccountUseCase.LpsSyncResult.Error -> {
                val personId = securitySettings.personId
                viewModelScope.launch {
                    emitEffect(
                        if (syncResult.errorType.isUpgradeRequired) {
                            ConfirmPinUiEffect.LaunchLpsUpgradeRequiredScreen
                        } else {
                            ConfirmPinUiEffect.LaunchLpsSyncRetry(personId)
                        },
                    )
                }
            }
        }
    }

    /**
     * Every effect, whether a validation-free error or a sync outcome, leaves the view model
     * through this single send.
     */
    private suspend fun emitEffect(effect: ConfirmPinUiEffect) {
        _effectChannel.send(effect)
    }

    private companion object {
        /**
         * This event name is logged once at the end of onLpsAccountSyncDone, with an empty
         * property map.
         */
        private const val EVENT_VIEW_SIGN_UP_SUBMIT = "View Sign Up: Submit"
    }
}
