/*
 * Runs the PIN login screen. The constructor loads the stored phone number and builds the first
 * screen state, and onEvent turns user and system events into state updates, analytics calls and
 * one-shot effects. A typed PIN goes through loginUseCase, then performPostLoginTasks and
 * completeLogin, which hands the session to statesManager. Biometric login has its own path
 * (prepare data, prompt, sign and authenticate the challenge) that joins the same post-login
 * tasks, and its failures go through handleErrorDuringBiometricLogin to a retry or a fallback.
 * Every screen change goes through updateUiState, and most handlers first read the current Success
 * state, so they need the init block to have produced one.
 */
package co.fentetia.atlas.auth.pin.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.atlas.android.core.connectivity.ConnectivityObserver
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.kotlinextensions.putBooleanPreference
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalytics
import co.fentetia.atlas.auth.analytics.LoginBrazeAnalytics
import co.fentetia.atlas.auth.connectivity.observeWithAnalytics
import co.fentetia.atlas.auth.data.datasource.exception.validation.OTPRequiredException
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManager
import co.fentetia.atlas.auth.domain.exceptions.AndroidBiometricError
import co.fentetia.atlas.auth.domain.exceptions.BiometricSignatureExpiredException
import co.fentetia.atlas.auth.domain.exceptions.BiometricSignatureMismatchException
import co.fentetia.atlas.auth.domain.exceptions.ChallengeExpiredException
import co.fentetia.atlas.auth.domain.model.BiometricAuthStatus
import co.fentetia.atlas.auth.domain.model.BiometricSessionResult
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.atlas.auth.domain.usecase.AuthenticateUserChallengeUseCase
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCase
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCase
import co.fentetia.atlas.auth.domain.usecase.IsDefaultBiometricEnrollmentEnabledUseCase
import co.fentetia.atlas.auth.domain.usecase.IsLoginPinBiometricsToggleCheckedUseCase
import co.fentetia.atlas.auth.domain.usecase.LoginUseCase
import co.fentetia.atlas.auth.domain.usecase.PrepareBiometricAuthenticationUseCase
import co.fentetia.atlas.auth.domain.usecase.SetBiometricsDismissedUseCase
import co.fentetia.atlas.auth.domain.usecase.SetLoginPinBiometricsToggleCheckedUseCase
import co.fentetia.atlas.auth.domain.usecase.SignBiometricChallengeUseCase
import co.fentetia.atlas.auth.pin.domain.ConfigureThirdPartyAppsUseCase
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCase
import co.fentetia.atlas.auth.pin.domain.IsPinValidUseCase
import co.fentetia.atlas.auth.pin.presentation.BiometricFailedBottomSheetState
import co.fentetia.atlas.auth.pin.presentation.BiometricsToggleUiModel
import co.fentetia.atlas.auth.pin.presentation.PinToggleVisibilityUiState
import co.fentetia.atlas.auth.pin.presentation.SuccessPinUiState
import co.fentetia.atlas.auth.pin.presentation.mappers.PinButtonTextMapper
import co.fentetia.atlas.auth.pin.presentation.mappers.PinErrorTextMapper
import co.fentetia.atlas.auth.pin.presentation.mappers.PinUiStateMapper
import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.atlas.sardine.domain.usecase.SubmitSardineDataUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.runRequestCatching
import co.fentetia.common.core.domain.exceptions.LpsSynchronizationException
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException
import co.fentetia.common.core.domain.exceptions.UserBlockedException
import co.fentetia.common.core.domain.exceptions.UserDeactivatedException
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCase
import co.fentetia.common.permissions.api.domain.HasPermissionsDeniedUseCase
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.LinkUIState
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.models.TextWithLinkUIState
import co.fentetia.preferences.SecuritySettings
import com.squareup.anvil.annotations.ContributesMultibinding
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mx.com.tala.R
import java.util.LinkedHashMap

/**
 * Contributed into the activity-scoped ViewModel multibinding. Constructor parameters without val
 * or var, such as pinUiStateMapper and getPhoneNumberUseCase, are only reachable from the init
 * block.
 */
@ContributesMultibinding(scope = ActivityScope::class, boundType = ViewModel::class)
class PinViewModelImpl @Inject constructor(
    internal val amplitudeAnalytics: LoginAmplitudeAnalytics,
    internal val authDataStorage: AuthDataStorage,
    internal val loginUseCase: LoginUseCase,
    internal val statesManager: AuthStatesManager,
    private val brazeAnalytics: LoginBrazeAnalytics,
    internal val phoneNumberFormatter: PhoneNumberFormatter,
    private val syncLpsAccountUseCase: SyncLpsAccountUseCase,
    pinUiStateMapper: PinUiStateMapper,
    internal val configureThirdPartyAppsUseCase: ConfigureThirdPartyAppsUseCase,
    hasPermissionsDeniedUseCase: HasPermissionsDeniedUseCase,
    private val getCurrentTimeUseCase: GetCurrentTimeUseCase,
    internal val pinErrorTextMapper: PinErrorTextMapper,
    private val pinButtonTextMapper: PinButtonTextMapper,
    getPhoneNumberUseCase: GetPhoneNumberUseCase,
    internal val getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCase,
    private val submitSardineDataUseCase: SubmitSardineDataUseCase,
    internal val handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCase,
    private val isPinValidUseCase: IsPinValidUseCase,
    private val checkDeviceBiometricStatusUseCase: CheckDeviceBiometricStatusUseCase,
    internal val prepareBiometricAuthenticationUseCase: PrepareBiometricAuthenticationUseCase,
    internal val signBiometricChallengeUseCase: SignBiometricChallengeUseCase,
    internal val authenticateUserChallengeUseCase: AuthenticateUserChallengeUseCase,
    private val biometricKeystoreManager: BiometricKeystoreManager,
    private val securitySettings: SecuritySettings,
    internal val connectivityObserver: ConnectivityObserver,
    isDefaultBiometricEnrollmentEnabledUseCase: IsDefaultBiometricEnrollmentEnabledUseCase,
    private val enrollBiometricsUseCase: EnrollBiometricsUseCase,
    private val setBiometricsDismissedUseCase: SetBiometricsDismissedUseCase,
    internal val isLoginPinBiometricsToggleCheckedUseCase: IsLoginPinBiometricsToggleCheckedUseCase,
    private val setLoginPinBiometricsToggleCheckedUseCase: SetLoginPinBiometricsToggleCheckedUseCase,
    coroutineScope: CoroutineDispatcher,
) : PinViewModel() {

    // Written only by performPostLoginTasks and read by OnAttemptResumeLogin. That event must
    // therefore come after a login has reached the post-login step, or the lateinit access throws.
    private lateinit var loginData: LoginData
    // Assigned only when getPhoneNumber returns a value. Every login request and post-login step
    // reads it.
    internal lateinit var phoneNumber: String

    // Stays Loading until the first updateUiState call. If no phone number was found, it stays
    // Loading for good, and any handler that calls currentSuccessState would fail its cast.
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    override val uiState: StateFlow<UiState>
        get() = _uiState

    // The buffered channel holds effects until the view collects them. Because receiveAsFlow is
    // used, each effect reaches only one collector, and only once.
    internal val effectsChannel = Channel<Effects>(Channel.BUFFERED)
    override val effects: Flow<Effects> = effectsChannel.receiveAsFlow()

    // Maps each PIN that was submitted to the time of its latest attempt. Entries stay for the
    // life of the ViewModel, so the debounce in OnConfirmButtonClicked applies to each distinct
    // PIN separately.
    private val lastAttemptTimes = LinkedHashMap<String, Long>()

    init {
        // When no phone number comes back, this whole block is skipped: no state is built and no
        // screen-viewed event is logged. Connectivity observation below still starts.
        getPhoneNumberUseCase.getPhoneNumber(false)?.let { phoneNumber ->
            this.phoneNumber = phoneNumber

            // An empty list of denied permissions counts as having all of them, which selects the
            // first flowProgress value.
            val hasPermissions = hasPermissionsDeniedUseCase.invoke().isEmpty()

            // Read once here for both the entry-point flag and the analytics choice below. Later
            // handlers call isBiometricLoginAvailable again so they see the lock preference as it
            // is then.
            val shouldDisplayBiometricLoginEntryPoint = isBiometricLoginAvailable()

            val formattedPhoneNumber = phoneNumberFormatter.parseAndFormat(phoneNumber)

            // The formatted number is used twice: inserted into the header string and listed as a
            // LinkUIState.None span, so it is drawn in the secondary colour. The empty string is
            // the starting PIN.
            updateUiState(
                SuccessPinUiState(
                    TextWithLinkUIState(
                        fullText = ResourceDisplayText(
                            mx.com.tala.R.string.auth_enter_pin_header_v2,
                            StringDisplayText(formattedPhoneNumber),
                        ),
                        textStyle = TalaTextStyle.Header1,
                        textColor = TalaTextColor.Primary,
                        linksList = listOf(
                            LinkUIState.None(
                                StringDisplayText(formattedPhoneNumber),
                                TalaTextStyle.Header1,
                                TalaTextColor.SecondaryClickable,
                            ),
                        ),
                    ),
                    "",
                    PinToggleVisibilityUiState(
                        textWhenVisible = ResourceDisplayText(mx.com.tala.R.string.auth_hide_pin_label),
                        textWhenInvisible = ResourceDisplayText(mx.com.tala.R.string.auth_show_pin_label),
                    ),
                    showPin = false,
                    errorText = null,
                    loading = false,
                    confirmButtonText = null,
                    flowProgress = if (hasPermissions) {
                        // Chosen when hasPermissions is true.
                        100
                    } else {
                        // Chosen when at least one permission is reported as denied.
                        50
                    },
                    nextButton = ResourceDisplayText(mx.com.tala.R.string.auth_enter_pin_cta),
                    needHelpText = ResourceDisplayText(mx.com.tala.R.string.need_help_with_your_account),
                    buttonEnabled = true,
                    showNextButtonContainer = true,
                    biometricsAuthAvailable = shouldDisplayBiometricLoginEntryPoint,
                    biometricFailedBottomSheetState = BiometricFailedBottomSheetState.Hidden,
                    isOffline = false,
                    showBackOnline = false,
                    biometricsToggleUiModel =
                    if (isDefaultBiometricEnrollmentEnabledUseCase.isDefaultBiometricEnrollmentEnabled && checkDeviceBiometricStatusUseCase.determineStatus() == BiometricAuthStatus.Available.UserNotEnrolled) {
                        // The toggle is shown only when default enrollment is enabled and the
                        // device reports biometrics available but not enrolled. Its display is
                        // logged once per ViewModel, here.
                        amplitudeAnalytics.logBiometricsToggleDisplayed()
                        // The checked state is restored from the stored preference that
                        // OnBiometricsToggleChanged writes.
                        BiometricsToggleUiModel.Shown(isLoginPinBiometricsToggleCheckedUseCase.isLoginPinBiometricsToggleChecked())
                    } else {
                        BiometricsToggleUiModel.Hidden
                    },
                ),
            )

            // When the biometric entry point is visible, this event is instead logged after the
            // user closes the biometric error sheet (OnBiometricsErrorBottomSheetClosed).
            if (!shouldDisplayBiometricLoginEntryPoint) {
                amplitudeAnalytics.logPinScreenViewed(
                    section = LoginAmplitudeAnalytics.Section.MANUAL,
                )
            }
        }
        // The collection runs until viewModelScope is cancelled, so it lives as long as the
        // ViewModel.
        viewModelScope.launch {
            observeNetworkConnectivity()
        }
    }

    override fun onEvent(events: Events) {
        when (events) {
            Events.OnConfirmButtonClicked -> {
                amplitudeAnalytics.logClickContinue()

                // The PIN is taken from the state, not from an event argument. Anything shorter
                // than four digits makes the tap do nothing.
                val pin = _uiState.currentSuccessState().pin
                if (pin.length == 4) {
                    val lastAttemptTime = lastAttemptTimes[pin] ?: 0L // look up by pin
                    // The check is strictly greater than DEBOUNCE_WINDOW_MS. Example: "1234" sent
                    // at 5000 ms stores 5000. Sending it again at 5800 gives 800, which is
                    // rejected and logged. At 6000 the difference equals 1000 and is still
                    // rejected; at 6001 it passes. A PIN not yet in the map reads 0 and passes.
                    if (getCurrentTimeUseCase.getCurrentTimeMillis() - lastAttemptTime > DEBOUNCE_WINDOW_MS) {
                        // Loading is set before the coroutine starts, and it also disables the
                        // button. Every failure branch in executeLoginRequestWithPin turns loading
                        // off again.
                        setLoading(true)
                        brazeAnalytics.logSignInEnterPin()
                        lastAttemptTimes[pin] = getCurrentTimeUseCase.getCurrentTimeMillis() // register this attempt

                        viewModelScope.launch {
                            executeLoginRequestWithPin(pin)
                        }
                    } else {
                        amplitudeAnalytics.logPinVerificationFailed(
                            error = IllegalStateException("too soon to retry"),
                            section = LoginAmplitudeAnalytics.Section.MANUAL,
                        )
                    }
                }
            }

            Events.OnHelpWithAccountClicked -> {
                amplitudeAnalytics.logClickForgotPIN()
                brazeAnalytics.logClickPhoneUpdateNeedHelp()
                // Goes straight to the account-help state. No screen state changes here.
                statesManager.pushState(State.ACCOUNT_HELP_WITH_RESET_PIN, false)
            }

            is Events.OnPinChanged -> {
                val pin = events.pin
                // Input longer than four characters, or input that fails isPinValidUseCase, is
                // dropped and the previous PIN stays in the state. An accepted change clears any
                // error, and the button is enabled only at exactly four digits.
                if (pin.length <= 4 && isPinValidUseCase(pin)) {
                    updateUiState(
                        _uiState.currentSuccessState().copy(
                            pin = pin,
                            errorText = null,
                            nextButton = pinButtonTextMapper.map(pin),
                            buttonEnabled = pin.length == 4,
                        ),
                    )
                }
            }
            Events.OnVisibilityButtonClicked -> {
                // Computed once, so the logged value and the stored value always agree.
                val showPin = _uiState.currentSuccessState().showPin.not()
                amplitudeAnalytics.logPinVisibilityToggled(
                    showPin,
                )
                updateUiState(
                    _uiState.currentSuccessState().copy(
                        showPin = showPin,
                    ),
                )
            }
            Events.OnContactTalaButtonClicked -> {
                amplitudeAnalytics.logClickContactSupport()
                emitEffect(Effects.NavigateToSupportUrl)
            }
            Events.OnSystemBackPressed -> {
                // Back navigation is delegated before the click is logged.
                statesManager.handleBack()
                amplitudeAnalytics.logClickBack()
            }
            Events.OnAttemptResumeLogin -> {
                // completeLogin is not a suspend function, so loading is turned off as soon as it
                // returns. This happens before any coroutine it started, such as silent enrollment
                // in finalizeLogin, has finished.
                updateUiState(_uiState.currentSuccessState().copy(loading = true))
                completeLogin(loginData, false, null)
                updateUiState(_uiState.currentSuccessState().copy(loading = false))
            }
            Events.PrepareBiometricData -> {
                prepareBiometricData()
            }
            is Events.OSBiometricAuthFailed -> {
                // The OS error is wrapped as AndroidBiometricError so it can be logged like the
                // server-side failures.
                amplitudeAnalytics.logBiometricError(
                    error = AndroidBiometricError(events.error),
                    section = LoginAmplitudeAnalytics.Section.BIOMETRICS,
                )
                // The sheet after an OS failure offers only the PIN fallback; the secondary action
                // is hidden.
                showBiometricFailedSheet(
                    BiometricFailedBottomSheetState.Shown(
                        title = ResourceDisplayText(R.string.biometric_os_failed_title),
                        description = ResourceDisplayText(R.string.biometric_os_failed_subtitle),
                        primaryCtaAction = BiometricFailedBottomSheetState.Shown.PrimaryCtaAction.LOGIN_WITH_PIN,
                        showSecondaryCta = false,
                    ),
                )
                (securitySettings as SecuritySettingsImpl).preferences.putBooleanPreference(BIOMETRICS_LOCKED_FOR_LOGIN, true)
                // Runs after the lock preference above is written, so isBiometricLoginAvailable
                // now returns false and the biometric entry point is hidden. Swapping the two
                // lines would keep it visible.
                updateUiState(_uiState.currentSuccessState().copy(biometricsAuthAvailable = isBiometricLoginAvailable()))
            }
            is Events.OSBiometricAuthSuccessful -> {
                amplitudeAnalytics.logBiometricAuthAttempted()
                // The OS prompt has passed, but the user is not signed in until the server accepts
                // the signed challenge in attemptBiometricAuth.
                viewModelScope.launch {
                    attemptBiometricAuth(events.biometricData)
                }
            }
            Events.OnRetryBiometricsFromBottomSheet -> {
                amplitudeAnalytics.logRetryBiometricsClicked()
                // The sheet is hidden before new biometric data is requested, so the next prompt
                // or keystore failure starts from a closed sheet.
                showBiometricFailedSheet(BiometricFailedBottomSheetState.Hidden)
                prepareBiometricData()
            }
            Events.OnBiometricsErrorBottomSheetClosed -> {
                amplitudeAnalytics.logLogWithPinClicked()
                showBiometricFailedSheet(BiometricFailedBottomSheetState.Hidden)
                // The manual section is logged here because init skips this event when the
                // biometric entry point is shown.
                amplitudeAnalytics.logPinScreenViewed(
                    section = LoginAmplitudeAnalytics.Section.MANUAL,
                )
            }
            Events.OnBackOnlineDismissed -> {
                // Only clears the banner. isOffline is left to the connectivity observer.
                updateUiState(_uiState.currentSuccessState().copy(showBackOnline = false))
            }
            Events.OnStart -> {
                // The prompt is prepared automatically on start only when the device reports
                // enrolled biometrics and biometric login has not been locked.
                if (isBiometricLoginAvailable()) {
                    prepareBiometricData()
                }
            }
            is Events.OnBiometricsToggleChanged -> {
                val isChecked = events.checked
                val currentToggle = _uiState.currentSuccessState().biometricsToggleUiModel
                // Events are ignored while the toggle is Hidden. The toggle is only Shown when
                // init shows it, and no handler here changes it back to Hidden.
                if (currentToggle is BiometricsToggleUiModel.Shown) {
                    updateUiState(
                        _uiState.currentSuccessState().copy(
                            biometricsToggleUiModel = BiometricsToggleUiModel.Shown(isChecked),
                        ),
                    )
                    // The choice is saved so that init can restore it and the new-device dialog
                    // can read it; completeLogin reads it from the screen state.
                    setLoginPinBiometricsToggleCheckedUseCase.setToggleChecked(isChecked)
                    amplitudeAnalytics.logBiometricsToggleChanged(isChecked)
                }
            }
        }
    }

    private suspend fun observeNetworkConnectivity() {
        // Tracks whether an offline value has been seen, so the back-online banner appears only
        // after an actual outage.
        var wasOffline = false
        // Example sequence true, false, true: the first value changes nothing, the second sets
        // isOffline, and the third clears isOffline and shows the back-online banner.
        connectivityObserver.observeWithAnalytics(amplitudeAnalytics).collect { isConnected ->
            if (!isConnected) {
                wasOffline = true
                // Updates are skipped while the state is still Loading, because
                // currentSuccessState would fail its cast. wasOffline is still updated, so a later
                // reconnect can show the banner.
                if (_uiState.value is UiState.Success) {
                    updateUiState(_uiState.currentSuccessState().copy(isOffline = true))
                }
            } else if (wasOffline) {
                wasOffline = false
                if (_uiState.value is UiState.Success) {
                    updateUiState(_uiState.currentSuccessState().copy(isOffline = false, showBackOnline = true))
                }
            }
        }
    }

    private suspend fun executeLoginRequestWithPin(pin: String) {
        // On success, the returned LoginData goes through the post-login tasks before
        // completeLogin. A failure at either step leaves the login unfinished.
        val loginResult = loginUseCase.execute(phoneNumber, pin)
        if (loginResult is RequestResult.Success) {
            val postLoginResult = performPostLoginTasks(loginResult.data, phoneNumber)
            if (postLoginResult is RequestResult.Success) {
                completeLogin(loginResult.data, false, null)
            } else if (postLoginResult is RequestResult.Error) {
                setLoading(false)
                // A failed line sync offers the upgrade or a retry for the user it names.
                val error = postLoginResult.throwable
                emitEffect(
                    when {
                        // The order of the branches matters. Any error other than a sync failure
                        // goes to the generic handler, then a sync failure that needs an upgrade
                        // opens the upgrade screen, and any other sync failure offers a retry.
                        error !is LpsSynchronizationException -> Effects.HandleExceptionOrShowOops(error)
                        error.isUpgradeRequired -> Effects.LaunchLpsUpgradeRequiredScreen
                        else -> Effects.RetryLPSSync(error.userId)
                    },
                )
            }
        } else if (loginResult is RequestResult.Error) {
            // A rejected PIN is cleared from the field and the button stays disabled until four
            // new digits are typed, even though setLoading(false) just enabled it.
            setLoading(false)
            updateUiState(
                _uiState.currentSuccessState().copy(
                    pin = "",
                    errorText = pinErrorTextMapper.mapError(loginResult.throwable),
                    buttonEnabled = false,
                ),
            )
            // The PIN was right on a device the server does not know: it asks for a code sent to the
            // phone.
            if (loginResult.throwable is OTPRequiredException) {
                // Called before the dialog effect is queued, and only for OTPRequiredException.
                // Other errors just show their mapped text.
                authDataStorage.markFirstSuccessfulAuth()
                // Passes the current stored toggle choice along with the phone number.
                emitEffect(
                    Effects.ShowNewDeviceDialog(
                        phoneNumber,
                        isLoginPinBiometricsToggleCheckedUseCase.isLoginPinBiometricsToggleChecked(),
                    ),
                )
            }
        }
    }

    internal suspend fun performPostLoginTasks(
        loginData: LoginData,
        phoneNumber: String,
    ): RequestResult<LoginData> {
        // The session and loginData are stored before anything that can fail. This lets
        // OnAttemptResumeLogin complete the login later, even if the sync step failed.
        statesManager.saveLoginSession(phoneNumber, loginData)
        this.loginData = loginData
        // When a PIN reset is required, sync and third-party setup are skipped and the result is
        // an immediate success.
        if (loginData.resetRequired) {
            return RequestResult.Success(loginData)
        }
        // synchronizeLpsAccount reports failure by throwing. Callers look for that
        // LpsSynchronizationException as the throwable of an Error result.
        return runRequestCatching {
            synchronizeLpsAccount(loginData.userId)
            // Runs only if the sync above did not throw. It receives the phone number with the
            // country code added.
            configureThirdPartyAppsUseCase.execute(loginData.userId, phoneNumberFormatter.addCountryCode(phoneNumber))
            RequestResult.Success(loginData)
        }
    }

    internal suspend fun synchronizeLpsAccount(personId: Long) {
        val result = syncLpsAccountUseCase.execute(personId)
        if (result is SyncLpsAccountUseCase.LpsSyncResult.Error) {
            // Carries personId, the upgrade flag and the error type name. The PIN path reads the
            // first two (as userId and isUpgradeRequired) to pick the retry or upgrade effect.
            throw LpsSynchronizationException(
                personId,
                result.isUpgradeRequired(),
                result.errorType.name,
                "LPS Synchronization failed during PIN authentication",
                result.throwable,
            )
        }
    }

    internal suspend fun attemptBiometricAuth(
        authData: PrepareBiometricAuthenticationUseCase.BiometricAuthData,
        signedChallenge: ByteArray? = null,
    ) {
        // Captured before signing and before any network call, then passed unchanged to
        // completeLogin and to every retry.
        val tokenSetAt = getCurrentTimeUseCase.getCurrentTimeMillis()
        // When a signature is passed in, as on a retry after the session key expired, the
        // challenge is not signed again.
        val challengeSignature = signedChallenge ?: signBiometricChallengeUseCase(authData, null)
        // forceRefresh is false here. A fresh key is obtained only through
        // handleSessionKeyExpiryUseCase, after the server rejects the current one.
        val sardineSessionKey = getAndUpdateSardineKeyUseCase.execute(forceRefresh = false).orEmpty()
        val sessionResult = authenticateUserChallengeUseCase.execute(sardineSessionKey, authData.challenge, challengeSignature)
            .second as RequestResult<BiometricSessionResult>
        // A biometric session never asks for a PIN reset.
        val authResult = when (sessionResult) {
            is RequestResult.Success -> RequestResult.Success(LoginData(sessionResult.data.userId, false, sessionResult.data.sessionId))
            is RequestResult.Error -> sessionResult
        }
        // Uses the same post-login tasks as the PIN path. Both an auth failure and a post-login
        // failure go to handleErrorDuringBiometricLogin with the signature, so a retry can reuse
        // it.
        if (authResult is RequestResult.Success) {
            val postLoginResult = performPostLoginTasks(authResult.data, phoneNumber)
            if (postLoginResult is RequestResult.Success) {
                completeLogin(authResult.data, true, tokenSetAt)
            } else if (postLoginResult is RequestResult.Error) {
                handleErrorDuringBiometricLogin(postLoginResult.throwable, authData, challengeSignature, tokenSetAt)
            }
        } else if (authResult is RequestResult.Error) {
            handleErrorDuringBiometricLogin(authResult.throwable, authData, challengeSignature, tokenSetAt)
        }
    }

    internal suspend fun enrollBiometricsSilently() {
        // The outcome is only logged. A failed enrollment does not stop finalizeLogin from
        // completing the login.
        val result = enrollBiometricsUseCase.execute()
        if (result is RequestResult.Success) {
            amplitudeAnalytics.logSilentBiometricsEnrollmentPassed()
        }
        if (result is RequestResult.Error) {
            val error = result.throwable
            Logger.logException(this, error, "Silent biometrics enrollment failed")
            amplitudeAnalytics.logSilentBiometricsEnrollmentFailed(error)
        }
    }

    private fun finalizeLogin(loginData: LoginData) {
        // Runs in one coroutine, so enrollment finishes before the successful login is handed to
        // statesManager.
        viewModelScope.launch {
            enrollBiometricsSilently()
            statesManager.handleSuccessfulLogin(loginData)
        }
    }

    internal fun showBiometricFailedSheet(showError: BiometricFailedBottomSheetState) {
        updateUiState(
            _uiState.currentSuccessState().copy(
                biometricFailedBottomSheetState = showError,
            ),
        )
    }

    internal fun onBiometricKeystoreFailure() {
        // Stored credentials are cleared before the entry point is hidden, so the next biometric
        // attempt starts without them.
        biometricKeystoreManager.clearCredentials()
        updateUiState(
            _uiState.currentSuccessState().copy(
                loading = false,
                biometricsAuthAvailable = false,
            ),
        )
        emitEffect(Effects.NavigateToBiometricAuthFailed)
    }

    internal fun emitEffect(effects: Effects) {
        // Sending happens in a coroutine so that non-suspending callers can emit. With a buffered
        // channel, send waits only if the buffer is full.
        viewModelScope.launch { effectsChannel.send(effects) }
    }

    // Example decisions: a PIN login with the toggle Shown(true) enrolls silently and then
    // completes; Shown(false) records the dismissal first; a biometric login, or a hidden toggle,
    // completes directly.
    private fun completeLogin(loginData: LoginData, isBiometricLogin: Boolean, tokenSetAt: Long?) {
        if (isBiometricLogin) {
            amplitudeAnalytics.logPinVerificationPassed(
                section = LoginAmplitudeAnalytics.Section.BIOMETRICS,
                sardineLatency = null,
            )
        } else {
            amplitudeAnalytics.logPinVerificationPassed(
                section = LoginAmplitudeAnalytics.Section.MANUAL,
                sardineLatency = null,
            )
        }
        // When a reset is required, the flag is left as it was.
        if (!loginData.resetRequired) {
            (securitySettings as SecuritySettingsImpl).preferences.putBooleanPreference("session_from_reset_pin_flow", false)
        }

        val isBiometricToggleShown = _uiState.currentSuccessState().biometricsToggleUiModel
        // Biometric logins never trigger enrollment, even when the toggle is shown.
        if (!isBiometricLogin && isBiometricToggleShown is BiometricsToggleUiModel.Shown) {
            if (isBiometricToggleShown.checked) {
                // Returns at once because finalizeLogin performs the handoff itself after
                // enrolling.
                finalizeLogin(loginData = loginData)
                return
            } else {
                setBiometricsDismissedUseCase.setDismissed()
                amplitudeAnalytics.logSilentBiometricsEnrollmentDismissed()
                statesManager.handleSuccessfulLogin(loginData)
                return
            }
        }

        statesManager.handleSuccessfulLogin(loginData)
    }

    private fun handleErrorDuringBiometricLogin(
        error: Throwable,
        authData: PrepareBiometricAuthenticationUseCase.BiometricAuthData,
        signedChallenge: ByteArray?,
        tokenSetAt: Long?,
    ) {
        // Every error is logged first, whichever branch handles it below.
        amplitudeAnalytics.logPinVerificationFailed(
            error = error,
            section = LoginAmplitudeAnalytics.Section.BIOMETRICS,
        )

        when (error) {
            is SardineSessionKeyExpiredException -> {
                // The retry refreshes the session key and then calls attemptBiometricAuth again
                // with the same signature, so the challenge is not signed again.
                amplitudeAnalytics.logSardineSessionKeyExpired()
                viewModelScope.launch {
                    handleSessionKeyExpiryAndRetry(authData, signedChallenge)
                }
                return
            }

            is ChallengeExpiredException, is BiometricSignatureExpiredException -> {
                // An expired challenge or signature cannot be reused, so new biometric data is
                // requested. This leads to a new prompt, or to the keystore failure path.
                viewModelScope.launch {
                    retryBiometricsAfterExpiry()
                }
                return
            }

            is BiometricSignatureMismatchException -> {
                // A signature mismatch clears the stored biometric credentials and navigates to
                // the biometric failure screen, through onBiometricKeystoreFailure.
                setLoading(false)
                onBiometricKeystoreFailure()
                return
            }

            is UserBlockedException, is UserDeactivatedException -> {
                // Blocked and deactivated users get the PIN screen's own error text, in the same
                // way a rejected PIN is shown.
                setLoading(false)
                updateUiState(
                    _uiState.currentSuccessState().copy(
                        pin = "",
                        errorText = pinErrorTextMapper.mapError(error),
                        buttonEnabled = false,
                    ),
                )
                return
            }

            else -> {
                setLoading(false)
                emitEffect(Effects.HandleExceptionOrShowOops(error))
                return
            }
        }
    }

    private suspend fun handleSessionKeyExpiryAndRetry(
        authData: PrepareBiometricAuthenticationUseCase.BiometricAuthData,
        signedChallenge: ByteArray?,
    ) {
        // The retry can reach handleErrorDuringBiometricLogin again. If the key has expired again,
        // each new round refreshes it first.
        handleSessionKeyExpiryUseCase.execute()
        attemptBiometricAuth(authData, signedChallenge)
    }

    private suspend fun retryBiometricsAfterExpiry() {
        // Loading is turned off before preparing, because the prompt that follows is an OS dialog
        // rather than a request.
        setLoading(false)
        onPrepareBiometricData()
    }

    internal suspend fun onPrepareBiometricData() {
        // Success queues the prompt effect with the prepared data. Any error is treated as a
        // keystore failure, which clears the stored credentials.
        val result = prepareBiometricAuthenticationUseCase.execute()
        if (result is RequestResult.Success) {
            emitEffect(Effects.ShowBiometricPrompt(result.data))
        } else if (result is RequestResult.Error) {
            onBiometricKeystoreFailure()
        }
    }

    // Both conditions are needed: enrolled biometrics on the device, and no lock written by an OS
    // failure. The preference is read on every call, so a new lock takes effect at once.
    private fun isBiometricLoginAvailable() =
        checkDeviceBiometricStatusUseCase.determineStatus() == BiometricAuthStatus.Available.UserEnrolled &&
            !(securitySettings as SecuritySettingsImpl).preferences.getBoolean(BIOMETRICS_LOCKED_FOR_LOGIN, false)

    private fun prepareBiometricData() {
        viewModelScope.launch {
            onPrepareBiometricData()
        }
    }

    // The button is always the inverse of loading. setLoading(false) re-enables it whatever the
    // PIN length, so callers that need it disabled set that afterwards.
    internal fun setLoading(isLoading: Boolean) {
        updateUiState(
            _uiState.currentSuccessState().copy(
                loading = isLoading,
                buttonEnabled = !isLoading,
            ),
        )
    }

    private fun updateUiState(state: SuccessPinUiState) {
        // Replaces the whole state with a new Success. Callers build the argument from
        // currentSuccessState().copy, so fields they do not touch carry over.
        _uiState.update { UiState.Success(state) }
    }

    // Keys and limits shared by the handlers above.
    private companion object {
        const val DEBOUNCE_WINDOW_MS = 1000L // one attempt per second

        // The key under which AuthViewModelImpl clears the lock.
        const val BIOMETRICS_LOCKED_FOR_LOGIN = "BIOMETRICS_LOCKED_FOR_LOGIN"
    }
}

// The screen state once it has been loaded.
private fun MutableStateFlow<PinViewModel.UiState>.currentSuccessState(): SuccessPinUiState =
    (value as PinViewModel.UiState.Success).pinViewModel
