/*
 * Checks a second PIN entry against the stored one, saves it, and finishes the auth flow. setPin
 * compares the entry with the stored pin_to_confirm value. On a match it saves the PIN and runs
 * third-party setup on an IO thread, then syncs the LPS account. Only a successful sync reaches
 * clearPin, which settles biometrics enrollment and navigates away. Failures become either auth
 * states on the states manager or one-off effects sent through a buffered channel that the screen
 * collects. The biometrics toggle starts hidden, setUpdateEnabled may show it, and its enabled
 * flag decides whether clearPin enrolls or records a dismissal.
 */
package co.fentetia.atlas.auth.fragments.pin.confirmpin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractor
import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractorImpl
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.atlas.auth.domain.states.StatesManager
import co.fentetia.atlas.auth.domain.usecase.CanEnrollBiometricsUseCase
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCase
import co.fentetia.atlas.auth.domain.usecase.SetBiometricsDismissedUseCase
import co.fentetia.atlas.auth.pin.domain.ConfigureThirdPartyAppsUseCase
import co.fentetia.atlas.auth.pin.presentation.BiometricsToggleUiModel
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kotlinextensions.putBoolean
import co.fentetia.navigation.Navigation
import co.fentetia.preferences.SecuritySettings

import com.squareup.anvil.annotations.ContributesMultibinding

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Anvil adds this class to the set of ViewModel bindings in ActivityScope.
 */
@ContributesMultibinding(
    scope = ActivityScope::class,
    boundType = ViewModel::class
)
class ConfirmPinViewModelImpl @Inject constructor(
    private val authDataStorage: AuthDataStorage,
    private val statesManager: AuthStatesManager,
    private val brazeUserTracker: BrazeUserTracker,
    private val authInteractor: AtlasAuthInteractor,
    private val analytics: ConfirmPinAmplitudeAnalytics,
    @Suppress("UnusedPrivateProperty") private val phoneNumberFormatter: PhoneNumberFormatterImpl,
    private val securitySettings: SecuritySettings,
    private val configureThirdPartyAppsUseCase: ConfigureThirdPartyAppsUseCase,
    private val syncLpsAccountUseCase: SyncLpsAccountUseCase,
    private val enrollBiometricsUseCase: EnrollBiometricsUseCase,
    private val setBiometricsDismissedUseCase: SetBiometricsDismissedUseCase,
    private val canEnrollBiometricsUseCase: CanEnrollBiometricsUseCase,
) : ConfirmPinViewModel() {
    /**
     * Set by setUpdateEnabled and passed to canEnrollBiometricsUseCase there; everywhere else it
     * is only reported to analytics.
     */
    private var biometricsOptedIn = false
    /**
     * Exposed through getPinError. It is true while a matched PIN is being saved and synced, and
     * is set back to false on a save failure or in clearPin.
     */
    private val isLoading = MutableLiveData<Boolean>()
    /**
     * Exposed through getSubmitting and written only by setFingerprintEnabled.
     */
    private val isSubmitting = MutableLiveData(false)

    /**
     * BUFFERED lets a send finish without a waiting collector until the buffer fills.
     * receiveAsFlow hands each effect to a single collector, so effects are consumed once and not
     * replayed.
     */
    private val effectChannel = Channel<ConfirmPinUiEffect>(Channel.BUFFERED)
    override val effects: Flow<ConfirmPinUiEffect> = effectChannel.receiveAsFlow()

    /**
     * Starts Hidden. Only setUpdateEnabled switches between Hidden and Shown, and
     * setProgressVisible only changes the enabled flag while Shown.
     */
    private val biometricsToggleState = MutableStateFlow<BiometricsToggleUiModel>(
        BiometricsToggleUiModel.Hidden,
    )
    override val biometricsToggle: StateFlow<BiometricsToggleUiModel> =
        biometricsToggleState.asStateFlow()

    private val sessionId = authDataStorage.getSessionId()

    override fun getPinError(): LiveData<Boolean> = isLoading

    override fun getSubmitting(): LiveData<Boolean> = isSubmitting

    override fun onBack() {
        analytics.trackBackClicked(usingBiometrics = biometricsOptedIn)
        statesManager.goBack()
    }

    override fun setProgressVisible(visible: Boolean) {
        val state = biometricsToggleState
        val current = state.value
        // While the toggle is Hidden this does nothing, with no state change and no analytics, so
        // calls made before setUpdateEnabled shows the toggle are dropped.
        if (current is BiometricsToggleUiModel.Shown) {
            state.value = BiometricsToggleUiModel.Shown(enabled = visible)
            analytics.trackBiometricsToggled(visible)
        }
    }

    override fun clearPin() {
        // Runs in viewModelScope because enrollBiometricsSilently suspends. Every later step waits
        // for enrollment to finish, so navigation happens only after it.
        viewModelScope.launch {
            // Handle biometrics enrollment after PIN is created
            val current = biometricsToggleState.value
            // A Hidden toggle records neither enrollment nor dismissal.
            if (current is BiometricsToggleUiModel.Shown) {
                if (current.enabled) {
                    enrollBiometricsSilently()
                } else {
                    setBiometricsDismissedUseCase()
                    analytics.trackBiometricsDismissed()
                }
            }

            isLoading.value = false

            authDataStorage.clearCodeAfterSignUpCompletion()

            // These casts need the concrete StatesManager and SecuritySettingsImpl instances. The
            // phone-number-change flag is reset before any navigation below.
            val manager = statesManager as StatesManager
            (manager.securitySettings as SecuritySettingsImpl).preferences
                .putBoolean("is_sessionid_for_phonenumber_change", false)

            // The phone-number-change flow ends on its own success state and keeps the state
            // history. Every other flow reports success to the auth activity and clears the
            // history.
            if (manager.navigation == Navigation.ResetPinForPhoneNumberChange) {
                manager.setState(State.SET_PIN_FOR_PHONE_NUMBER_CHANGE_SUCCESS, false)
            } else {
                val activity = manager.authActivity
                // Without an activity there is nothing to report success to, so the error state is
                // set instead, and the history is still cleared.
                if (activity != null) {
                    activity.viewModel.onAuthSuccess(
                        manager.isSignUp,
                        activity.authParams.destination,
                        true,
                    )
                } else {
                    manager.setErrorState("onSetPin")
                }
                manager.stateHistory.clear()
            }

            // Sent on every path, after navigation has been triggered.
            brazeUserTracker.trackEvent("View Sign Up: Submit", emptyMap())
        }
    }

    override fun setPin(pinCode: String) {
        // If nothing is stored under pin_to_confirm, expectedPin is null and any entered code
        // counts as a mismatch.
        val expectedPin = (authDataStorage as SharedPreferencesStorage).preferences
            .getString("pin_to_confirm", null)
        // On a mismatch nothing is sent to the server: the state history is cleared, then the flow
        // moves to the conflict error state.
        if (pinCode != expectedPin) {
            analytics.trackPinMismatch(useBiometrics = biometricsOptedIn)
            (statesManager as StatesManager).stateHistory.clear()
            statesManager.setState(State.SET_PIN_CONFLICT_ERROR, false)
            return
        }
        isLoading.value = true
        val interactor = authInteractor as AtlasAuthInteractorImpl
        // Saves the PIN under the person id as a string. Third-party app setup runs only if that
        // save completes, both run on the IO scheduler, and the callbacks run on the main thread.
        interactor.authRepo.setNewPin(interactor.securitySettings.personId.toString(), pinCode)
            .andThen(Completable.fromAction { configureThirdPartyAppsUseCase() })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // isLoading stays true through the sync. On this path only clearPin sets it
                    // back to false.
                    attemptSyncingLpsAccount()
                },
                { e ->
                    isLoading.value = false
                    analytics.trackSetPinFailed(
                        error = e,
                        usingBiometrics = biometricsOptedIn,
                    )
                    // Each known validation subtype maps to its own error state. A
                    // PinValidationException of any other subtype clears the history but sets no
                    // state.
                    if (e is PinValidationException) {
                        (statesManager as StatesManager).stateHistory.clear()
                        when (e) {
                            is PinRecentlyUsedException -> statesManager.setState(
                                State.SET_PIN_POLICY_ERROR,
                                false,
                            )

                            is PinAscendingOrderException -> statesManager.setState(
                                State.SET_PIN_ASCENDING_ORDER_ERROR,
                                false,
                            )

                            is PinDescendingOrderException -> statesManager.setState(
                                State.SET_PIN_DESCENDING_ORDER_ERROR,
                                false,
                            )

                            is PinSameDigitException -> statesManager.setState(
                                State.SET_PIN_SAME_DIGIT_ERROR,
                                false,
                            )

                            else -> {}
                        }
                    } else {
                        // Any non-validation error goes to the screen as an effect. Retry calls
                        // setPin again with the same code, so the comparison with the stored PIN
                        // runs again. Dismissing the oops dialog asks the screen to clear its PIN
                        // entry.
                        emitEffect(
                            ConfirmPinUiEffect.HandleExceptionOrShowOops(
                                error = e,
                                retry = { setPin(pinCode) },
                                onOopsDismissed = { emitEffect(ConfirmPinUiEffect.ClearPin) },
                            ),
                        )
                    }
                },
            )
            .addTo(disposables)
    }

    /**
     * Only records the toggle and updates the value behind getSubmitting. The biometrics toggle
     * state is left untouched.
     */
    override fun setFingerprintEnabled(enabled: Boolean) {
        analytics.trackFingerprintToggled(enabled = enabled)
        isSubmitting.value = enabled
    }

    /**
     * Whether the toggle shows depends on canEnrollBiometricsUseCase, and a shown toggle always
     * starts enabled. For example, setUpdateEnabled(true) with the use case returning true gives
     * Shown(enabled = true). A later setProgressVisible(false) makes it Shown(false), and clearPin
     * then records a dismissal instead of enrolling.
     */
    override fun setUpdateEnabled(enabled: Boolean) {
        biometricsOptedIn = enabled
        analytics.trackBiometricsOptIn(biometricsOptedIn)

        // Show the biometrics toggle only when enrollment is possible
        val shouldShowFullScreen = canEnrollBiometricsUseCase(optedIn = biometricsOptedIn)
        if (shouldShowFullScreen) {
            analytics.trackBiometricsToggleShown()
        }

        biometricsToggleState.value = if (shouldShowFullScreen) {
            BiometricsToggleUiModel.Shown(enabled = true)
        } else {
            BiometricsToggleUiModel.Hidden
        }
    }

    private fun emitEffect(effect: ConfirmPinUiEffect) {
        // Launching a coroutine lets callers that cannot suspend, such as the Rx callbacks in
        // setPin, emit effects.
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }

    private suspend fun enrollBiometricsSilently() {
        // A failure is logged and tracked but not rethrown, so clearPin continues to navigation
        // either way.
        val result = enrollBiometricsUseCase()
        when (result) {
            is RequestResult.Success -> {
                analytics.trackBiometricsEnrolled()
            }

            is RequestResult.Error -> {
                val throwable = result.throwable
                Logger.error(this, throwable, "Silent biometrics enrollment failed")
                analytics.trackBiometricsEnrollmentFailed(throwable)
            }
        }
    }

    private fun attemptSyncingLpsAccount() {
        viewModelScope.launch {
            // On success the flow continues into clearPin. On Error an effect is emitted,
            // isLoading stays true and no navigation happens.
            when (val result = syncLpsAccountUseCase(securitySettings.personId)) {
                is SyncLpsAccountUseCase.LpsSyncResult.Success -> {
                    clearPin()
                }

                is SyncLpsAccountUseCase.LpsSyncResult.Error -> {
                    val userId = securitySettings.personId
                    // An upgrade-required error opens its own screen. Any other sync error offers
                    // a retry carrying the current person id.
                    val effect = if (result.isUpgradeRequired) {
                        ConfirmPinUiEffect.LaunchLpsUpgradeRequiredScreen
                    } else {
                        ConfirmPinUiEffect.LaunchLpsSyncRetry(userId)
                    }
                    emitEffect(effect)
                }
            }
        }
    }
}
