/*
 * Drives the reset-PIN verification overview screen, which offers either a selfie check or
 * security questions. The host sends events through onEvent, and OnStartWithData has to arrive
 * first because it sets the mode that both uiState and the continue action depend on. uiState is
 * built from that mode and a loading flag. One-shot actions, such as starting selfie auth or
 * passing on an unhandled error, go out through uiEffects. After selfie auth, a successful
 * verification completes login; a failed one requests a PIN reset again and routes the response or
 * error to the auth states manager.
 */
package co.fentetia.atlas.auth.fragments.security

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.auth.exception.UserNotFoundException
import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.android.core.otp.exception.RequestOtpLimitExceededException
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.auth.analytics.ResetPinOverviewAmplitudeAnalytics
import co.fentetia.atlas.auth.domain.model.ResetPinData
import co.fentetia.atlas.auth.domain.model.ResetPinVerificationMode
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.atlas.auth.domain.states.StateData
import co.fentetia.atlas.auth.domain.states.StatesManager
import co.fentetia.atlas.auth.domain.usecase.CoroutineVerifySelfieAuthUseCase
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCase
import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.atlas.auth.resetpin.result.ResetPinErrorType
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.sardine.domain.SardineTimeoutProperty
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.atlas.sardine.domain.usecase.SubmitSardineDataUseCase
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException
import co.fentetia.common.core.domain.exceptions.UserBlockedException
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kotlinextensions.putBoolean
import com.squareup.anvil.annotations.ContributesMultibinding
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import mx.com.tala.R

/**
 * Contributes this class to the ViewModel multibinding of ActivityScope, so it is provided through
 * dependency injection rather than built by hand.
 */
@ContributesMultibinding(
    boundType = ViewModel::class,
    scope = ActivityScope::class,
)
class ResetPinVerificationOverviewViewModelImpl(
    private val uiModelMapper: ResetPinVerificationOverviewUiModelMapper,
    private val authStatesManager: AuthStatesManager,
    private val verifySelfieAuthUseCase: CoroutineVerifySelfieAuthUseCase,
    private val requestResetPinUseCase: RequestResetPinUseCase,
    private val authDataStorage: AuthDataStorage,
    private val getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCase,
    private val submitSardineDataUseCase: SubmitSardineDataUseCase,
    private val handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCase,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val analytics: ResetPinOverviewAmplitudeAnalytics,
) : ResetPinVerificationOverviewViewModel() {

    /**
     * Uses the default MutableSharedFlow with no replay and no buffer, so an effect emitted while
     * nothing collects is dropped, and emit suspends until active collectors take it.
     */
    private val _uiEffects = MutableSharedFlow<UiEffect>()
    /**
     * Stays null until OnStartWithData arrives. The filterNotNull in uiModel keeps uiState at
     * Loading until then.
     */
    private val modeState = MutableStateFlow<ResetPinVerificationMode?>(null)
    /**
     * Set true when selfie auth starts and while verification runs. It is cleared when no verdict
     * came back or once verification and any fallback finish.
     */
    private val loadingState = MutableStateFlow(false)

    /**
     * Started eagerly in viewModelScope with Loading as the initial value, so uiState has a value
     * before anyone collects. Example: mode Selfie with isLoading false gives
     * Loaded(Data(selfie_reset, two steps)); any mode with isLoading true gives Loading.
     */
    private val uiModel = combine(
        modeState.filterNotNull(),
        loadingState,
    ) { mode, isLoading ->
        if (isLoading) {
            UiModel.Loading
        } else {
            // Security questions show three step strings and the selfie mode shows two. The
            // expression has no else branch, so it has to cover both mode types.
            val data = when (mode) {
                is ResetPinVerificationMode.Selfie -> UiModel.Data(
                    R.drawable.selfie_reset,
                    listOf(
                        R.string.reset_pin_overview_selfie_step_1,
                        R.string.reset_pin_overview_selfie_step_2,
                    ).toImmutableList(),
                )

                is ResetPinVerificationMode.SecurityQuestions -> UiModel.Data(
                    R.drawable.dob_reset,
                    listOf(
                        R.string.reset_pin_overview_security_questions_step_1,
                        R.string.reset_pin_overview_security_questions_step_2,
                        R.string.reset_pin_overview_security_questions_step_3,
                    ).toImmutableList(),
                )
            }
            UiModel.Loaded(data)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = UiModel.Loading,
    )

    /**
     * Exposes the mutable flow typed as a read-only SharedFlow, so only this class can emit.
     */
    override val uiEffects: SharedFlow<UiEffect> get() = _uiEffects
    override val uiState: StateFlow<UiModel> get() = uiModel

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnStartWithData -> {
                // Setting the mode makes uiModel emit its first Loaded value, unless loading is
                // already true.
                modeState.value = event.mode
                analytics.trackScreenViewed(event.mode.toAnalyticsValue())
            }

            Event.OnContinueClicked -> {
                // Continuing before OnStartWithData throws IllegalArgumentException.
                val mode = modeState.value
                    ?: throw IllegalArgumentException("Current mode must be set before onContinueClicked")
                when (mode) {
                    is ResetPinVerificationMode.SecurityQuestions -> {
                        analytics.trackClick(
                            value = AmplitudeEvents.Click.Value.Start.value,
                            location = "dob",
                        )
                        val data = ResetPinData.SecurityQuestions(mode.securityQuestions)
                        val phoneNumber = mode.phoneNumber
                        // Assumes the injected AuthStatesManager is a StatesManager; any other
                        // implementation fails this cast with ClassCastException.
                        val statesManager = authStatesManager as StatesManager
                        // The SECURITY_QUESTION state is added before the activity check, so it is
                        // recorded even on the branch that only logs.
                        statesManager.states.add(StateData(State.SECURITY_QUESTION))
                        val activity = statesManager.activity
                        if (activity != null) {
                            val securityQuestions = data.securityQuestions
                            // Both checks throw IllegalArgumentException. An empty question list
                            // or a phone number such as "  " stops navigation before the fragment
                            // is created.
                            require(securityQuestions.isNotEmpty()) {
                                "At least one security question is required to show the screen"
                            }
                            require(phoneNumber.isNotBlank()) {
                                "Phone number is required to show security question screen"
                            }
                            val fragment = SecurityQuestionsFragment()
                            fragment.arguments = Bundle().apply {
                                // The questions are copied into an ArrayList so the bundle holds a
                                // concrete Serializable list.
                                putSerializable("security_questions", ArrayList(securityQuestions))
                                putString("phone_number", phoneNumber)
                            }
                            activity.showFragment(fragment)
                        } else {
                            statesManager.logMissingActivity("onSecurityQuestionsRequested")
                        }
                    }

                    is ResetPinVerificationMode.Selfie -> {
                        analytics.trackClick(
                            value = AmplitudeEvents.Click.Value.Start.value,
                            location = "selfie",
                        )
                        analytics.trackSelfieStarted()
                        // Loading is raised here and only lowered by a later OnAuthResult, so the
                        // screen shows Loading while the host runs selfie auth.
                        viewModelScope.launch {
                            loadingState.value = true
                            _uiEffects.emit(UiEffect.StartSelfieAuth(mode))
                        }
                    }
                }
            }

            is Event.OnAuthResult -> {
                // Without a verdict, the spinner is cleared and neither verification nor fallback
                // runs.
                if (!event.verdictReady) {
                    loadingState.value = false
                    return
                }

                // Only selfie mode can receive an auth result. The phone number comes from storage
                // because the selfie mode does not carry one.
                val mode = modeState.value as? ResetPinVerificationMode.Selfie
                    ?: throw IllegalStateException("Current mode must be selfie")
                val phoneNumber = authDataStorage.phoneNumber()
                    ?: throw IllegalArgumentException("Phone number must be set before onAuthResult")

                viewModelScope.launch {
                    loadingState.value = true

                    try {
                        // runCatching also catches CancellationException, so the check below
                        // rethrows it. That lets cancellation of viewModelScope stop the coroutine
                        // instead of starting the reset fallback.
                        runCatching {
                            verifySelfieAuthUseCase(mode.verificationId)
                        }
                            .onSuccess { finishLoginFlow(it, phoneNumber) }
                            .onFailure {
                                if (it is CancellationException) throw it
                                analytics.trackFailure(it)
                                fallbackToResetPinUseCase(
                                    phoneNumber = phoneNumber,
                                )
                            }
                    } finally {
                        // Runs even when the fallback throws or the coroutine is cancelled, so the
                        // loading flag cannot stay stuck at true.
                        loadingState.value = false
                    }
                }
            }

            // Back and close act the same apart from the tracked click value, and both work before
            // any mode is set.
            Event.OnBackClicked -> {
                analytics.trackClick(
                    value = AmplitudeEvents.Click.Value.Back.value,
                    location = modeState.value.toAnalyticsValue(),
                )
                authStatesManager.navigateBack()
            }

            Event.OnCloseClicked -> {
                analytics.trackClick(
                    value = AmplitudeEvents.Click.Value.Close.value,
                    location = modeState.value.toAnalyticsValue(),
                )
                authStatesManager.navigateBack()
            }
        }
    }

    private suspend fun fallbackToResetPinUseCase(
        phoneNumber: String,
    ) {
        // A Sardine key is fetched, then data is submitted with the submit timeout, both before
        // the reset request, which uses that key.
        val sardineSessionKey = getAndUpdateSardineKeyUseCase.invoke()
        submitSardineDataUseCase.invoke(SardineTimeoutProperty.SardineSubmitTimeoutMillis)
        runCatching {
            // The reset request is an Rx type awaited in this coroutine, so its errors reach
            // onFailure like any other throwable.
            requestResetPinUseCase.invoke(
                sardineSessionKey = sardineSessionKey,
                phoneNumber = phoneNumber,
            ).await()
        }
            .onSuccess { resetPinData ->
                when (resetPinData) {
                    // OtpSent hands off to the OTP flow. SecurityQuestions switches the screen to
                    // question mode with the stored phone number. SelfieAuth restarts selfie mode
                    // with a fresh token and verification id. Any other result is ignored.
                    ResetPinData.OtpSent -> {
                        authStatesManager.onOtpSent()
                    }

                    is ResetPinData.SecurityQuestions -> {
                        analytics.trackSecurityQuestionsShown()
                        authStatesManager.showResetPinMode(
                            ResetPinVerificationMode.SecurityQuestions(
                                securityQuestions = resetPinData.securityQuestions,
                                phoneNumber = phoneNumber
                            )
                        )
                    }

                    is ResetPinData.SelfieAuth -> {
                        authStatesManager.showResetPinMode(
                            ResetPinVerificationMode.Selfie(
                                selfieToken = resetPinData.selfieToken,
                                faceAuthenticationHint = resetPinData.faceAuthenticationHint,
                                sdkUrl = resetPinData.sdkUrl,
                                verificationId = resetPinData.verificationId,
                            )
                        )
                    }

                    else -> Unit
                }
            }
            .onFailure { throwable ->
                handleFallbackFailure(throwable) {
                    // An expired Sardine key leads back here after the key is refreshed, so each
                    // expiry runs a full new attempt that fetches a new key.
                    fallbackToResetPinUseCase(
                        phoneNumber = phoneNumber,
                    )
                }
            }
    }

    /**
     * Formats the phone number with its country code and marks the session as coming from the
     * reset-PIN flow. It then starts the session before completing login, both with the same login
     * data.
     */
    private fun finishLoginFlow(loginData: LoginData, phoneNumber: String) {
        analytics.trackLoginStarted()
        val countryCodePhoneNumber = phoneNumberFormatter.format(phoneNumber)
        // Casts both the manager and its securitySettings to their concrete types to reach the
        // preferences that store the flag.
        val statesManager = authStatesManager as StatesManager
        (statesManager.securitySettings as SecuritySettingsImpl).preferences
            .putBoolean("session_from_reset_pin_flow", true)
        statesManager.startSession(countryCodePhoneNumber, loginData)
        statesManager.completeLogin(loginData)
    }

    private suspend fun handleFallbackFailure(throwable: Throwable, retry: suspend () -> Unit) {
        // Maps fallback errors to outcomes. A blocked user gets the Blocked error, listed OTP and
        // lock failures get Failed, and anything unlisted is sent to the UI as a HandleException
        // effect.
        when (throwable) {
            is SardineSessionKeyExpiredException -> {
                // The session key is refreshed before retry, so the retried request reads the new
                // key.
                handleSessionKeyExpiryUseCase.invoke()
                retry.invoke()
            }

            is CancellationException -> {
                // Rethrown so that cancellation ends the coroutine instead of being reported as an
                // error.
                throw throwable
            }

            is UserBlockedException -> authStatesManager.showError(ResetPinErrorType.Blocked)
            is UserLockedException,
            is OtpTimeoutException,
            is RequestOtpLimitExceededException -> {
                // A locked user, an OTP timeout and an exceeded OTP request limit all show the
                // same Failed error.
                authStatesManager.showError(ResetPinErrorType.Failed)
            }

            is UserNotFoundException -> {
                // The user-not-found screen needs an activity; without one, the event is only
                // logged.
                val statesManager = authStatesManager as StatesManager
                val activity = statesManager.activity
                if (activity != null) {
                    activity.showUserNotFound()
                } else {
                    statesManager.logMissingActivity("onUserNotFound")
                }
            }

            else -> _uiEffects.emit(UiEffect.HandleException(throwable))
        }
    }

    /**
     * A null mode maps to "dob", so back or close pressed before OnStartWithData is tracked as the
     * security questions location.
     */
    private fun ResetPinVerificationMode?.toAnalyticsValue() = when (this) {
        is ResetPinVerificationMode.SecurityQuestions,
        null -> "dob"

        is ResetPinVerificationMode.Selfie -> "selfie"
    }
}
