/*
 * Runs an email verification screen where the user confirms an email through Google sign-in before
 * the flow moves on to phone OTP sign-up. Each UI event enters onEvent, which logs analytics,
 * writes a UiState into SavedStateHandle (read back through uiState) and sends one-off Effects
 * through a buffered channel. A Google sign-in success starts a coroutine that gets a sardine key,
 * reads the verification id and challenge token saved by OnStart, and calls the verify use case.
 * The result then becomes a state or an effect. OnStart must arrive first, or fallback values are
 * sent.
 */
package co.fentetia.atlas.auth.presentation.emailverification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.auth.analytics.EmailVerificationAmplitudeAnalytics
import co.fentetia.atlas.auth.analytics.EmailVerificationAmplitudeAnalyticsImpl
import co.fentetia.atlas.auth.data.datasource.exception.emailsso.EmailSsoEmailAlreadyInUseException
import co.fentetia.atlas.auth.data.datasource.exception.emailsso.EmailVerificationAlreadyCompletedException
import co.fentetia.atlas.auth.domain.model.SignInCredentials
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.atlas.auth.domain.states.StateData
import co.fentetia.atlas.auth.domain.usecase.VerifyEmailSsoUseCase
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.session.Utils.updateSardineKey

/**
 * googleClientId is only passed on, unchanged, inside the LaunchGoogleSignIn effect.
 */
internal class EmailVerificationViewModelImpl(
    private val googleClientId: String,
    @Suppress("detekt.UnusedPrivateMember")
    private val verifyEmailSsoUseCase: VerifyEmailSsoUseCase,
    @Suppress("detekt.UnusedPrivateMember")
    private val authStatesManager: AuthStatesManager,
    @Suppress("detekt.UnusedPrivateMember")
    private val authDataStorage: AuthDataStorage,
    @Suppress("detekt.UnusedPrivateMember")
    private val phoneNumberFormatter: PhoneNumberFormatter,
    @Suppress("detekt.UnusedPrivateMember")
    private val getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCase,
    @Suppress("detekt.UnusedPrivateMember")
    private val handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCase,
    private val emailVerificationAnalytics: EmailVerificationAmplitudeAnalytics,
    private val savedStateHandle: SavedStateHandle,
) : EmailVerificationViewModel() {
    /**
     * Backed by SavedStateHandle, so the last state survives process recreation; every setUiState
     * write is emitted here, starting from a default Content().
     */
    override val uiState: StateFlow<UiState> = savedStateHandle.getStateFlow(
        key = KEY_UI_STATE,
        initialValue = UiState.Content(),
    )

    /**
     * BUFFERED holds effects sent while no collector is active; receiveAsFlow hands each effect to
     * a single collector, so two collectors would split effects rather than both get them.
     */
    private val effectsChannel = Channel<Effects>(Channel.BUFFERED)
    override val effects: Flow<Effects> = effectsChannel.receiveAsFlow()

    /**
     * Cast on every access to reach logClick, logFailed, logPassed and errorMapper; any other
     * EmailVerificationAnalytics implementation would make this throw ClassCastException.
     */
    private val analytics get() = emailVerificationAnalytics as EmailVerificationAmplitudeAnalyticsImpl

    init {
        // A restored Loading state has no request running behind it in this new instance, so the
        // screen shows Error instead of a spinner that never ends.
        if (uiState.value is UiState.Loading) {
            setUiState(UiState.Error)
        }
    }

    @Suppress("CyclomaticComplexMethod")
    override fun onEvent(event: Events) {
        when (val events = event) {
            is Events.OnStart -> {
                val verificationId = events.verificationId
                val challengeToken = events.challengeToken
                // Makes OnStart idempotent: only the first start stores the ids and logs the
                // screen view; later starts, such as after restoration, keep the saved values and
                // log nothing.
                if (!savedStateHandle.contains(KEY_VERIFICATION_ID)) {
                    savedStateHandle[KEY_VERIFICATION_ID] = verificationId
                    savedStateHandle[KEY_CHALLENGE_TOKEN] = challengeToken
                    analytics.logScreenViewed()
                }
            }

            Events.OnContinueWithGoogleClicked -> {
                analytics.logClick("continue_with_google")
                // isLoading marks the button busy while the Google picker is open; Cancelled or
                // Failed events reset or replace it.
                setUiState(UiState.Content(isLoading = true))
                emitEffect(Effects.LaunchGoogleSignIn(googleClientId))
            }

            is Events.OnGoogleSignInSuccess -> {
                val idToken = events.idToken
                val successEmail = events.email
                analytics.logClick("google_account_selected")
                // Loading is set before the coroutine starts, so the screen is busy until
                // performEmailSsoVerification writes a result state.
                setUiState(UiState.Loading)
                viewModelScope.launch {
                    performEmailSsoVerification(idToken, successEmail)
                }
            }

            Events.OnGoogleSignInCancelled -> {
                analytics.logFailed("google_sign_in_cancelled", processingType = AmplitudeProcessingType.VALIDATION)
                // Returns to the default Content, which also clears the isLoading flag set when
                // the picker was opened.
                setUiState(UiState.Content())
            }

            Events.OnGoogleSignInNoAccount -> {
                analytics.logFailed("no_google_account", processingType = AmplitudeProcessingType.VALIDATION)
                setUiState(UiState.NoGoogleAccount)
            }

            is Events.OnGoogleSignInFailed -> {
                val exception = events.exception
                // errorMapper turns the throwable into a name and message for the failed event.
                val errorDetails = analytics.errorMapper.fromThrowable(exception)
                analytics.logFailed(
                    errorReason = errorDetails.name,
                    errorMessage = errorDetails.message,
                    processingType = AmplitudeProcessingType.VALIDATION,
                )
                setUiState(UiState.Error)
            }

            Events.OnTryAgainClicked -> {
                analytics.logClick(AmplitudeEvents.Click.Value.TryAgain.value)
                setUiState(UiState.Content())
            }

            Events.OnContactUsClicked -> {
                analytics.logClick(AmplitudeEvents.Click.Value.ContactUs.value)
                emitEffect(Effects.NavigateToAccountHelp)
            }

            Events.OnBackPressed -> {
                analytics.logClick(AmplitudeEvents.Click.Value.Back.value)
                emitEffect(Effects.NavigateBack)
            }

            Events.OnSuccessContinueClicked -> {
                analytics.logClick(AmplitudeEvents.Click.Value.Continue.value)
                // authDataStorage must already hold a phone number; if it is null, onEvent throws
                // IllegalArgumentException to its caller instead of emitting anything.
                val phoneNumber = authDataStorage.getPhone()
                    ?: throw IllegalArgumentException("Phone number must be set before email SSO verification")
                navigateToOtp(phoneNumber)
            }
        }
    }

    /**
     * Sending from a launched coroutine keeps onEvent non-suspending; with a buffered channel the
     * send normally completes at once.
     */
    private fun emitEffect(effect: Effects) {
        viewModelScope.launch {
            effectsChannel.send(effect)
        }
    }

    @Suppress("ReturnCount")
    private suspend fun performEmailSsoVerification(
        idToken: String,
        email: String,
    ) {
        // A key is fetched on every attempt, so the retry after session expiry uses a freshly
        // updated key.
        val sardineKey = updateSardineKey(getAndUpdateSardineKeyUseCase)
        // Without a prior OnStart, the stored values are absent and these fallbacks go to the
        // server.
        val verificationId = savedStateHandle.get<Long>(KEY_VERIFICATION_ID) ?: 0L
        val challengeToken = savedStateHandle.get<String>(KEY_CHALLENGE_TOKEN).orEmpty()

        val result = verifyEmailSsoUseCase.verifyEmailSso(
            verificationId = verificationId,
            sardineKey = sardineKey,
            challengeToken = challengeToken,
            idToken = idToken,
        )

        when (result) {
            is RequestResult.Success<*> -> {
                analytics.logPassed(processingType = AmplitudeProcessingType.VERIFICATION)
                setUiState(UiState.Success)
            }

            is RequestResult.Error -> {
                val th = result.throwable
                val errorDetails = analytics.errorMapper.fromThrowable(th)
                // Every error is logged here first, so an email-in-use error produces two failed
                // events: this VERIFICATION one and the VALIDATION one below.
                analytics.logFailed(
                    errorReason = errorDetails.name,
                    errorMessage = errorDetails.message,
                    processingType = AmplitudeProcessingType.VERIFICATION,
                )
                when (th) {
                    is EmailSsoEmailAlreadyInUseException -> {
                        analytics.logFailed("email_already_used", processingType = AmplitudeProcessingType.VALIDATION)
                        setUiState(UiState.EmailAlreadyUsed(email))
                    }

                    is SardineSessionKeyExpiredException -> {
                        // Refresh the expired session key, then verify again
                        handleSessionKeyExpiryUseCase.execute()

                        // The retry reruns the whole method, including the key fetch and
                        // saved-state reads; the UI stays Loading throughout.
                        performEmailSsoVerification(
                            idToken = idToken,
                            email = email,
                        )
                    }

                    is OtpTimeoutException,
                    is EmailVerificationAlreadyCompletedException,
                    -> {
                        // Only an effect is emitted, so uiState stays Loading while the screen
                        // navigates to sign-up.
                        emitEffect(Effects.NavigateToSignUp)
                    }

                    else -> {
                        // Any other error, including ones the mapper does not recognise, shows the
                        // generic Error state that OnTryAgainClicked leaves.
                        setUiState(UiState.Error)
                    }
                }
            }
        }
    }

    private fun setUiState(state: UiState) {
        // Writing the key both persists the state and emits it through uiState.
        savedStateHandle[KEY_UI_STATE] = state
    }

    private fun navigateToOtp(phoneNumber: String) {
        viewModelScope.launch {
            // NavigateBack is sent before the phone is saved and the OTP_SIGN_UP state is pushed,
            // so this screen closes as the auth state changes.
            effectsChannel.send(Effects.NavigateBack)
            authStatesManager.apply {
                authDataStorage.setPhone(phoneNumber)
                // The phone is combined with the formatter's country code; the second credential
                // argument is null and biometrics are not enrolled silently.
                pushStateData(
                    stateData = StateData(
                        actualState = State.OTP_SIGN_UP,
                        signInCredentials =
                            SignInCredentials(
                                phoneNumber =
                                    PhoneNumber.create(
                                        phoneNumberFormatter.countryCode,
                                        phoneNumber,
                                    ),
                                null,
                            ),
                    ),
                    enrollBiometricsSilently = false,
                )
            }
        }
    }

    companion object {
        /**
         * Keys shared by uiState, setUiState, the OnStart guard and performEmailSsoVerification;
         * renaming one breaks restoration of values saved under the old key.
         */
        private const val KEY_UI_STATE = "email_verification_ui_state"
        private const val KEY_VERIFICATION_ID = "email_verification_id"
        private const val KEY_CHALLENGE_TOKEN = "email_verification_challenge_token"
    }
}
