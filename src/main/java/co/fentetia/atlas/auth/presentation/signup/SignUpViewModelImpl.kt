/*
 * Drives a phone-number sign-up screen. View events enter through onEvent, which edits a single
 * UiState.Content held in a MutableStateFlow and sends one-off navigation effects through a
 * buffered channel. Submitting a number, or arriving with a prefilled one, runs startVerification.
 * It first submits Sardine data and reads a Sardine session key, then registers either through a
 * coroutine use case with reCAPTCHA (when email verification is enabled) or through an Rx
 * interactor. Both paths send failures to handleRegistrationError, and pendingPhoneNumber keeps
 * the last submitted number so OnResume can restore it.
 */
package co.fentetia.atlas.auth.presentation.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.android.core.simtools.TelephonyTools
import co.fentetia.atlas.auth.analytics.PhoneNumberUpdateAnalytics
import co.fentetia.atlas.auth.analytics.SignUpAmplitudeAnalytics
import co.fentetia.atlas.auth.data.datasource.exception.validation.LoginAlreadyExistsException
import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractor
import co.fentetia.atlas.auth.domain.model.RegisterUserOutcome
import co.fentetia.atlas.auth.domain.model.SignInCredentials
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.atlas.auth.domain.states.StateData
import co.fentetia.atlas.auth.domain.usecase.IsEmailVerificationEnabledUseCase
import co.fentetia.atlas.auth.domain.usecase.RegisterUserWithRecaptchaUseCase
import co.fentetia.atlas.auth.domain.usecase.TalaRecaptchaAction
import co.fentetia.atlas.auth.presentation.signup.mappers.PrivacyPolicyLinkParser
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapper
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperV5
import co.fentetia.atlas.auth.recaptcha.domain.usecase.VerifyRecaptchaUseCase
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.sardine.domain.SardineTimeoutProperty
import co.fentetia.atlas.sardine.domain.usecase.DeleteSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.atlas.sardine.domain.usecase.SubmitSardineDataUseCase
import co.fentetia.atlas.sardine.domain.usecase.TrackFocusChangeUseCase
import co.fentetia.atlas.sardine.domain.usecase.TrackTextChangeUseCase
import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException
import co.fentetia.common.core.domain.exceptions.UserBlockedException
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCase
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.monitor.lifecycle.InputTracker
import app.monitor.lifecycle.SardineSdk2

/**
 * Registered through Anvil as a multibound ViewModel in ActivityScope, so instances come from the
 * dependency graph rather than being constructed by hand.
 */
@ContributesMultibinding(
    boundType = ViewModel::class,
    scope = ActivityScope::class
)
class SignUpViewModelImpl @Inject constructor(
    private val authDataStorage: AuthDataStorage,
    internal val authStatesManager: AuthStatesManager,
    internal val signUpAnalytics: SignUpAmplitudeAnalytics,
    internal val phoneNumberFormatter: PhoneNumberFormatter,
    private val telephonyTools: TelephonyTools,
    private val atlasAuthInteractor: AtlasAuthInteractor,
    internal val authConfig: AuthConfig,
    private val phoneNumberUpdateAnalytics: PhoneNumberUpdateAnalytics,
    internal val getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCase,
    internal val deleteSardineKeyUseCase: DeleteSardineKeyUseCase,
    private val submitSardineDataUseCase: SubmitSardineDataUseCase,
    internal val handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCase,
    private val trackTextChangeUseCase: TrackTextChangeUseCase,
    private val trackFocusChangeUseCase: TrackFocusChangeUseCase,
    private val verifyRecaptchaUseCase: VerifyRecaptchaUseCase,
    private val getCurrentTimeUseCase: GetCurrentTimeUseCase,
    internal val registerUserWithRecaptchaUseCase: RegisterUserWithRecaptchaUseCase,
    internal val signUpErrorMapper: SignUpErrorMapper,
    internal val signUpErrorMapperV5: SignUpErrorMapperV5,
    private val privacyPolicyLinkParser: PrivacyPolicyLinkParser,
    private val isEmailVerificationEnabledUseCase: IsEmailVerificationEnabledUseCase,
) : SignUpViewModel() {

    // Starts as Loading; the first updateState call replaces it with a UiState.Content, and no
    // code here sets Loading again.
    private val uiState = MutableStateFlow<UiState>(UiState.Loading)
    // With a BUFFERED capacity, send only suspends when the buffer is full, so effects sent before
    // the view collects are kept until it does; receiveAsFlow hands each effect to a single
    // collector exactly once.
    internal val effectsChannel = Channel<Effects>(Channel.Factory.BUFFERED)
    private val effectsFlow: Flow<Effects> = effectsChannel.receiveAsFlow()

    // Set from a prefilled national number on start, or from the normalized typed number on
    // verify; OnResume uses it to refill a blank field, and OnStart skips the SIM suggestion while
    // it is set.
    private var pendingPhoneNumber: String? = null

    override val state: StateFlow<UiState>
        get() = uiState

    override val effects: Flow<Effects>
        get() = effectsFlow

    override fun onEvent(event: Events) {
        when (event) {
            is Events.OnStart -> {
                signUpAnalytics.logScreenViewed()
                val prefilledNationalNumber = event.prefilledNationalNumber
                val prefilledPin = event.prefilledPin
                // Credentials exist only when a national number was passed in; the PIN may still
                // be null.
                val prefilledSignInCredentials = prefilledNationalNumber?.let {
                    SignInCredentials(
                        PhoneNumber.create(phoneNumberFormatter.countryCode, it),
                        prefilledPin
                    )
                }

                // With a prefilled number, verification starts at once without the user pressing
                // verify, and startVerification turns loading on.
                if (prefilledSignInCredentials != null) {
                    val nationalNumber = prefilledSignInCredentials.phoneNumber.nationalNumber
                    pendingPhoneNumber = nationalNumber
                    updateState {
                        it.copy(
                            phoneNumber = phoneNumberFormatter.parseAndFormat(nationalNumber),
                            isSubmitEnabled = isValidPhoneNumber(nationalNumber),
                        )
                    }
                    startVerification(
                        nationalNumber,
                        prefilledSignInCredentials
                    )
                } else {
                    // Otherwise the stored phone is restored; a null value shows as an empty field
                    // with submit disabled, because isValidPhoneNumber returns false for null.
                    val phoneNumber = authDataStorage.getPhone()

                    updateState {
                        it.copy(
                            phoneNumber = phoneNumber.orEmpty(),
                            isSubmitEnabled = isValidPhoneNumber(phoneNumber),
                            isLoading = false,
                        )
                    }

                    // The SIM suggestion is considered only when nothing was restored and no
                    // number is pending, so it never overrides a number the user already chose.
                    if (phoneNumber.isNullOrBlank() && pendingPhoneNumber == null) {
                        val deviceNumber = telephonyTools.getPhoneNumber()
                        val normalizedNumber = phoneNumberFormatter.normalizeNumber(deviceNumber)
                        // Offer the SIM's number only when it has a full national length
                        if (normalizedNumber.length == phoneNumberFormatter.nationalNumberLength) {
                            updateState {
                                it.copy(
                                    autoCompleteSuggestion = AutoCompleteSuggestion(
                                        normalizedNumber,
                                        phoneNumberFormatter.parseAndFormat(normalizedNumber),
                                    ),
                                )
                            }
                        }
                    }
                }

                // Runs on both branches, so the parsed privacy policy link is set whether or not a
                // number was prefilled.
                val parsedLink = privacyPolicyLinkParser.parse(event.privacyPolicyCta)
                updateState {
                    it.copy(privacyPolicyLink = parsedLink)
                }
            }

            is Events.OnPhoneNumberChanged -> {
                // Reported under the same field key that OnFocusChanged uses, so text and focus
                // events refer to one input.
                trackTextChangeUseCase.trackText(
                    "phone_number_input",
                    event.phoneNumber,
                )
                // errorText is cleared on every edit so an error from the previous attempt no
                // longer shows once the user types.
                updateState {
                    it.copy(
                        phoneNumber = event.phoneNumber,
                        isSubmitEnabled = isValidPhoneNumber(event.phoneNumber),
                        errorText = null,
                    )
                }
            }

            is Events.OnPhoneAutoCompleteSelected -> {
                // The raw suggestion is formatted before display and the suggestion is cleared so
                // it is not offered again; validity is checked on the formatted string, so
                // hasExpectedLength has to accept formatted input.
                val formattedPhoneNumber =
                    phoneNumberFormatter.parseAndFormat(event.phoneNumber)
                updateState {
                    it.copy(
                        phoneNumber = formattedPhoneNumber,
                        isSubmitEnabled = isValidPhoneNumber(formattedPhoneNumber),
                        autoCompleteSuggestion = null,
                    )
                }
            }

            is Events.OnFocusChanged -> {
                // Focus is forwarded only once the tracker reports it is initialized. Any
                // Throwable is handed to SardineSdk2.reportError and swallowed, so a focus change
                // never propagates an exception.
                if (trackFocusChangeUseCase.initializer.isInitialized()) {
                    try {
                        // options may be null, in which case the flag is not set but the focus
                        // change is still forwarded.
                        SardineSdk2.options?.focusTracked = true
                        InputTracker.getInstance()
                            .onFocusChanged(
                                "phone_number_input",
                                event.hasFocus
                            )
                    } catch (e: Throwable) {
                        SardineSdk2.reportError(e)
                    }
                }
            }

            is Events.OnVerifyClicked -> {
                // Verify is ignored while the state is still Loading; the return leaves onEvent
                // entirely.
                val currentState = uiState.value as? UiState.Content ?: return
                if (currentState.isSubmitEnabled) {
                    // The same flag is read again inside startVerification, so the logged version
                    // label matches the path that actually runs.
                    val useV5 = isEmailVerificationEnabledUseCase.isEmailVerificationEnabled
                    val phoneNumber = currentState.phoneNumber
                    val ampVersion = if (useV5) "v5" else "v3"
                    signUpAnalytics.logOnVerifyButtonClicked(
                        phoneNumber,
                        ampVersion,
                    )
                    // The normalized digits, not the displayed formatted text, are kept as pending
                    // and used for the credentials, which carry no PIN on this path.
                    val parsedNumber = phoneNumberFormatter.normalizeNumber(currentState.phoneNumber)
                    pendingPhoneNumber = parsedNumber
                    val number = PhoneNumber.create(
                        phoneNumberFormatter.countryCode,
                        parsedNumber,
                    )
                    startVerification(
                        parsedNumber,
                        SignInCredentials(
                            number,
                            null,
                        )
                    )
                }
            }

            is Events.OnBackPressed -> {
                authStatesManager.popState()
            }

            is Events.OnNeedHelpClicked -> {
                signUpAnalytics.logClick(AmplitudeEvents.Click.Value.NeedHelp.value)
                phoneNumberUpdateAnalytics.logPhoneUpdateNeedHelpClicked()
                // Opens the help flow on top of the auth state stack, so OnBackPressed returns
                // here through popState.
                authStatesManager.pushState(State.ACCOUNT_HELP_WITHOUT_RESET_PIN, false)
            }

            is Events.OnPolicyLinkClicked -> {
                signUpAnalytics.logClick("privacy_policy")
                sendEffect(Effects.NavigateToPrivacyPolicy(authConfig.privacyPolicyUrl))
            }

            is Events.OnResume -> {
                // Restores the pending number only when the field is blank; a state that is not
                // Content also passes, because the null phone number counts as blank, and
                // updateState then builds a fresh Content.
                viewModelScope.launch {
                    pendingPhoneNumber?.let { phoneNumber ->
                        if (phoneNumber.isNotBlank()) {
                            val currentState = uiState.value as? UiState.Content
                            if (currentState?.phoneNumber.isNullOrBlank()) {
                                updateState {
                                    it.copy(
                                        phoneNumber = phoneNumber,
                                        isSubmitEnabled = isValidPhoneNumber(phoneNumber),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Sending inside a launched coroutine keeps callers non-suspending even when the buffer is
    // full.
    private fun sendEffect(effect: Effects) {
        viewModelScope.launch {
            effectsChannel.send(effect)
        }
    }

    // Null is rejected here; any other string is judged only by the formatter's length rule.
    internal fun isValidPhoneNumber(phoneNumber: String?): Boolean {
        if (phoneNumber == null) {
            return false
        }
        return phoneNumberFormatter.hasExpectedLength(phoneNumber)
    }

    internal fun startVerification(
        phoneNumber: String,
        signInCredentials: SignInCredentials
    ) {
        // Email verification path: session data, then reCAPTCHA, then registration through the use
        // case, all in one coroutine.
        if (isEmailVerificationEnabledUseCase.isEmailVerificationEnabled) {
            updateState { it.copy(isLoading = true) }
            viewModelScope.launch {
                // The time returned by the submit step is passed on to every analytics call for
                // this attempt.
                val (sessionKey, time) = updateSardineSession()
                // The reCAPTCHA result is only logged; registration below runs whether it passed
                // or failed.
                verifyRecaptcha(phoneNumber)
                runCatching {
                    // A missing session key is sent as an empty string; getOrThrow turns a failed
                    // Result into an exception so onFailure sees it.
                    registerUserWithRecaptchaUseCase.execute(sessionKey.orEmpty(), phoneNumber).getOrThrow()
                }.onSuccess { outcome ->
                    if (outcome is RegisterUserOutcome.RequiresEmailVerification) {
                        onEmailVerificationRequired(outcome, signInCredentials, phoneNumber, time)
                    }
                }.onFailure { error ->
                    if (error !is SardineSessionKeyExpiredException) {
                        updateState { it.copy(isLoading = false) }
                    }
                    // The retry lambda reruns startVerification from the start, so Sardine data,
                    // session key and reCAPTCHA are all done again.
                    handleRegistrationError(
                        error,
                        signInCredentials,
                        { startVerification(phoneNumber, signInCredentials) },
                        time,
                        signUpErrorMapperV5,
                        "v5",
                    )
                }
            }
            // Returning here keeps the v3 registration path from also running.
            return
        }
        updateState { it.copy(isLoading = true) }
        // v3 path: the session key is read in a coroutine, then registration continues as an Rx
        // chain.
        viewModelScope.launch {
            val (sessionKey, time) = updateSardineSession()
            // onTerminate clears loading after either success or error, because registerUser
            // attaches it with doOnTerminate.
            registerUser(sessionKey, phoneNumber, signInCredentials, time) {
                updateState { it.copy(isLoading = false) }
            }
        }
    }

    // Handles the email verification outcome: logs a v5 pass with the true flag, stores the phone,
    // and navigates with the verification id and challenge token.
    private fun onEmailVerificationRequired(
        verification: RegisterUserOutcome.RequiresEmailVerification,
        signInCredentials: SignInCredentials,
        phoneNumber: String,
        time: Long?,
    ) {
        signUpAnalytics.logSignUpPassed(
            signInCredentials.phoneNumber.fullPhoneNumber,
            time,
            "v5",
            true,
        )

        // Stores the national number that was submitted, the same value the v3 and existing-login
        // paths store.
        authDataStorage.setPhone(phoneNumber)
        sendEffect(
            Effects.NavigateToEmailVerification(
                verification.verificationId,
                verification.challengeToken,
            )
        )
    }

    internal fun registerUser(
        sessionKey: String?,
        phoneNumber: String,
        signInCredentials: SignInCredentials,
        time: Long?,
        onTerminate: () -> Unit
    ) {
        // The interactor gets the full formatted number, while storage and credentials keep the
        // national form; subscribeOnIo and observeOnUi set where the call and its callbacks run.
        val disposable = atlasAuthInteractor.registerUser(
            sessionKey,
            phoneNumberFormatter.formatFullPhoneNumber(phoneNumber),
        )
            .subscribeOnIo()
            .observeOnUi()
            .doOnTerminate { onTerminate() }
            .subscribe(
                {
                    // On success the number is stored and the OTP step is pushed with the same
                    // credentials, which carry no PIN when they come from the verify button.
                    signUpAnalytics.logSignUpPassed(
                        signInCredentials.phoneNumber.fullPhoneNumber,
                        time,
                        "v3",
                        false,
                    )
                    authDataStorage.setPhone(phoneNumber)
                    // The code the server sent is entered next.
                    authStatesManager.pushStateData(StateData(State.OTP_SIGN_UP, signInCredentials), false)
                },
                { error ->
                    handleRegistrationError(
                        error,
                        signInCredentials,
                        { startVerification(phoneNumber, signInCredentials) },
                        time,
                        signUpErrorMapper,
                        "v3",
                    )
                }
            )
        // Added to disposables so the registration subscription is tracked with the view
        // model's other subscriptions.
        disposables.add(disposable)
    }

    // Shared error handling for both paths; the mapper and version label passed in decide which
    // texts and analytics labels are used.
    private fun handleRegistrationError(
        error: Throwable,
        signInCredentials: SignInCredentials,
        retry: () -> Unit,
        time: Long?,
        authErrorMapper: SignUpErrorMapper,
        ampVersion: String,
    ) {
        val isLoginAlreadyExists = error is LoginAlreadyExistsException

        // Every failure except these two is logged here; BadResponseException is logged in its own
        // branch below and an existing login counts as a login, so each failure is logged once.
        if (!isLoginAlreadyExists && error !is BadResponseException) {
            signUpAnalytics.logPhoneSignupFailed(
                error,
                signInCredentials.phoneNumber.fullPhoneNumber,
                time,
                ampVersion,
            )
        }

        // An already registered number is treated as a login: the PIN step is pushed with the same
        // credentials and the national number is stored; loading is not touched here.
        if (isLoginAlreadyExists) {
            signUpAnalytics.logLogInPassed(
                signInCredentials.phoneNumber.fullPhoneNumber,
                time,
                ampVersion,
            )
            authStatesManager.pushStateData(StateData(State.ENTER_PIN, signInCredentials), false)
            authDataStorage.setPhone(signInCredentials.phoneNumber.nationalNumber)
            return
        }

        when (error) {
            is UserBlockedException -> {
                // A blocked user sees the mapped text inline; if the mapper has no text, the
                // effect is sent with the retry lambda instead.
                val text = authErrorMapper.map(error)
                if (text != null) {
                    updateState { it.copy(isLoading = false, errorText = text) }
                    return
                }
                sendEffect(Effects.HandleExceptionOrShowOops(error, retry))
            }

            is BadResponseException -> {
                signUpAnalytics.logPhoneSignupFailed(
                    error,
                    signInCredentials.phoneNumber.fullPhoneNumber,
                    time,
                    ampVersion,
                )
                val text = authErrorMapper.map(error)
                if (text != null) {
                    updateState { it.copy(isLoading = false, errorText = text) }
                    return
                }
                // Unlike the blocked and generic cases, this effect carries no retry.
                sendEffect(Effects.HandleExceptionOrShowOops(error))
            }

            is SardineSessionKeyExpiredException -> {
                // The expired key is handled before retrying, and retry restarts the whole
                // verification, which sets loading on again.
                viewModelScope.launch {
                    handleSessionKeyExpiryUseCase.execute()
                    retry()
                }
            }

            is InvalidResponseException -> {
                // Only loading is cleared; no error text or effect is shown.
                updateState { it.copy(isLoading = false) }
            }

            else -> {
                // Any other error goes to the view along with the retry lambda.
                sendEffect(Effects.HandleExceptionOrShowOops(error, retry))
            }
        }
    }

    // Submits Sardine data with the sign-up timeout, then reads the key without forcing a refresh;
    // the returned pair is key first, time second.
    private suspend fun updateSardineSession(): Pair<String?, Long?> {
        val timeToSubmit = submitSardineDataUseCase.execute(SardineTimeoutProperty.SignUpSardineSubmitTimeoutMillis)
        val sardineSessionKey = getAndUpdateSardineKeyUseCase.execute(forceRefresh = false)
        // Logs whether a usable key was obtained; for example, a null key logs false.
        signUpAnalytics.logSardineKeyFetched(!sardineSessionKey.isNullOrEmpty())
        return Pair(sardineSessionKey, timeToSubmit)
    }

    // Measures how long verification takes; for example, a start of 1000 ms and an end of 1350 ms
    // logs 350.
    private suspend fun verifyRecaptcha(token: String) {
        val startTime = getCurrentTimeUseCase.getCurrentTimeMillis()
        // Both a thrown exception, caught by runCatching and turned into a failed Result by
        // getOrElse, and a failed Result returned by the use case reach onFailure, so this
        // function never throws to the caller.
        runCatching {
            verifyRecaptchaUseCase.execute(TalaRecaptchaAction.SIGN_UP, token)
        }.getOrElse {
            Result.failure(it)
        }.onSuccess {
            val time = getCurrentTimeUseCase.getCurrentTimeMillis() - startTime
            signUpAnalytics.logRecaptchaVerificationPassed(time)
        }.onFailure { error ->
            signUpAnalytics.logRecaptchaVerificationFailed(error)
        }
    }

    // Every state change goes through here; update applies the block atomically, and a non-Content
    // state is first replaced with a fresh Content, so the block always receives Content.
    internal fun updateState(block: (UiState.Content) -> UiState) {
        uiState.update { currentState ->
            val state = currentState as? UiState.Content ?: UiState.Content(
                authConfig.countryCodeWithPlus,
            )
            block(state)
        }
    }
}
