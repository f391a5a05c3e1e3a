/*
 * Drives a PIN login screen. It loads the stored phone number into the first ready view state, and
 * UI events arriving through onEvent change the PIN, toggle visibility, navigate or submit. A
 * submitted PIN runs an RxJava login chain that records the login data and, unless a reset is
 * required, configures third-party apps and syncs the LPS account before completing login.
 * Failures become error text and are routed by exception type to navigators or to an effect. Most
 * state changes copy the view state that PinStateMapper.viewState derives from the current State,
 * so they build on the Ready state set at load.
 */
package co.fentetia.atlas.auth.pin.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.android.core.auth.exception.AtlasPlatformNotYetReadyException
import co.fentetia.atlas.android.core.auth.exception.InvalidCredentialsException
import co.fentetia.atlas.android.core.auth.exception.SwitchToLegacyIsRequiredException
import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalytics
import co.fentetia.atlas.auth.analytics.LoginBrazeAnalytics
import co.fentetia.atlas.auth.data.datasource.exception.validation.OTPRequiredException
import co.fentetia.atlas.auth.fragments.pin.PinToSupportNavigator
import co.fentetia.atlas.auth.pin.presentation.PinViewState
import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.LpsSynchronizationException
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.switchover.common.domain.models.SignInCredentials
import co.fentetia.switchover.common.prompt.presentation.SwitchoverPromptNavigator
import com.squareup.anvil.annotations.ContributesMultibinding
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxCompletable
import atlasnotready.AtlasNotReadyFeatureLauncher
import exits.LoginExits
import javax.inject.Inject
import javax.inject.Provider
import scope.LpsScope
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.auth.fragments.pin.PinFragmentConfig
import co.fentetia.atlas.android.core.utilities.PhoneFormatter
import pinmapper.StateMapper
import pinmapper.PinErrorUiStateMapper
import pinmapper.PinButtonsUiStateMapper
import co.fentetia.common.permissions.api.domain.HasPermissionsDeniedUseCase
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCase
import co.fentetia.atlas.auth.domain.interactor.AuthFlow
import co.fentetia.atlas.auth.pin.domain.ConfigureThirdPartyAppsUseCase
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCase
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceNavigator
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigator
import co.fentetia.referrals.data.GetReferralLinkInfoUseCase

/**
 * Anvil contributes this class to the ViewModel multibinding of LpsScope, so it is obtained from
 * that map rather than constructed directly.
 */
@ContributesMultibinding(scope = LpsScope::class, boundType = ViewModel::class)
class PinViewModelImplV2Impl @Inject constructor(
    private val analytics: LoginAmplitudeAnalytics,
    private val atlasNotReadyFeatureLauncher: Provider<AtlasNotReadyFeatureLauncher>,
    private val authDataStorage: AuthDataStorage,
    private val authFlow: AuthFlow,
    private val authStatesManager: AuthStatesManager,
    private val brazeAnalytics: LoginBrazeAnalytics,
    private val pinFragmentConfig: PinFragmentConfig,
    private val actionableErrorNavigator: ActionableErrorNavigator,
    private val newDeviceNavigator: NewDeviceNavigator,
    private val phoneFormatter: PhoneFormatter,
    private val pinToSupportNavigator: PinToSupportNavigator,
    private val switchoverPromptNavigator: SwitchoverPromptNavigator,
    private val syncLpsAccountUseCase: SyncLpsAccountUseCase,
    private val lpsUpgradeRequiredNavigator: LpsUpgradeRequiredNavigator,
    private val getReferralLinkInfoUseCase: GetReferralLinkInfoUseCase,
    private val customTabsNavigator: CustomTabsNavigator,
    private val stateMapperImpl: StateMapper,
    private val configureThirdPartyAppsUseCase: ConfigureThirdPartyAppsUseCase,
    private val hasPermissionsDeniedUseCase: HasPermissionsDeniedUseCase,
    private val getCurrentTimeUseCase: GetCurrentTimeUseCase,
    private val pinErrorUIStateMapper: PinErrorUiStateMapper,
    private val pinButtonsUIStateMapper: PinButtonsUiStateMapper,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
) : PinViewModel() {

    // Assigned only inside the login chain once a response arrives, so a Complete event before any
    // login response throws UninitializedPropertyAccessException.
    private lateinit var loginData: LoginData
    // Assigned only when loadInitialState finds a phone number; login, error handling and
    // new-device navigation all read it.
    private lateinit var phoneNumber: String
    // Mirrors the last PinChanged value; clearPin resets it to empty.
    private var pin: String = ""
    // Maps each submitted PIN string to the time of its latest submit attempt; entries are never
    // removed.
    private val lastSubmitTimes = mutableMapOf<String, Long>()
    // Stays Initial until loadInitialState publishes a Ready state.
    private val stateFlow = MutableStateFlow<State>(State.Initial)
    // Holds the latest one-off effect; completeVerification resets it to None.
    private val effectsFlow = MutableStateFlow<Effect>(Effect.None)

    override val state: MutableStateFlow<State>
        get() = stateFlow
    override val effects: MutableStateFlow<Effect>
        get() = effectsFlow

    init {
        analytics.trackPinScreenShown()

        // loadInitialState is not suspending, so the launched coroutine runs it once on the
        // viewModelScope dispatcher.
        viewModelScope.launch {
            loadInitialState()
        }
    }

    // Single entry point for UI events; the lambdas that loadInitialState passes to the state
    // mapper also feed back through here.
    override fun onEvent(event: Event) {
        when (event) {
            Event.Back -> onBackClicked()
            Event.Complete -> completeVerification()
            Event.ContactUs -> onContactUsClicked()
            Event.ForgotPin -> onForgotPinClicked()
            Event.NotYourPhone -> onNotYourPhoneSupportClicked()
            is Event.PinChanged -> onPinChanged(event.pin)
            Event.TogglePinVisibility -> togglePinVisibility()
            Event.SubmitPin -> submitPin()
        }
    }

    // Reads the current phoneNumber and pin at each call, so the retry passed to the error handler
    // resends whatever is entered at retry time.
    private fun executeLoginRequest() {
        val phoneNumberWithCountryCode = phoneFormatter.withCountryCode(phoneNumber)
        val disposable = authFlow
            .login(phoneNumberWithCountryCode, pin)
            .doOnSubscribe {
                // loginInProgress is set when the chain is subscribed and cleared in doFinally,
                // whether it succeeds or fails.
                updateState(PinStateMapper.viewState(state).copy(loginInProgress = true))
            }
            .doFinally {
                updateState(PinStateMapper.viewState(state).copy(loginInProgress = false))
            }
            .flatMap {
                // The states manager is told about the login data before any configuration or
                // sync, so it has it even if those later fail.
                authStatesManager.onLoginDataReceived(phoneNumberWithCountryCode, it)
                loginData = it
                // A required reset skips third-party configuration and LPS sync and goes straight
                // to completeLogin.
                if (it.resetRequired) {
                    Single.just(it)
                } else {
                    // Configuration and sync run in order; an error in either fails the Single and
                    // reaches handleLoginError, a failed sync as LpsSynchronizationException.
                    configureThirdPartyAppsUseCase.configure(it.userId, phoneNumberWithCountryCode)
                        .andThen(synchronizeLpsAccount(it.userId))
                        .andThen(Single.just(it))
                }
            }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe(
                { completeLogin(it) },
                {
                    // The request passes itself as the retry action, so the actionable error
                    // screen can repeat the login.
                    handleLoginError(it) {
                        executeLoginRequest()
                    }
                },
            )
        addDisposable(disposable)
    }

    // Shared by a successful login and by completeVerification: marks the PIN verified, hands the
    // data to the states manager and records the NEXT exit.
    private fun completeLogin(loginData: LoginData) {
        authDataStorage.setPinVerified(true)
        authStatesManager.onLoginCompleted(loginData)
        analytics.trackLoginSuccess()
        analytics.trackScreenExit(LoginExits.NEXT)
    }

    private fun handleSyncError(throwable: LpsSynchronizationException) {
        // An upgrade requirement navigates away; any other sync failure is emitted as an effect
        // carrying the user id.
        if (throwable.isUpgradeRequired) {
            lpsUpgradeRequiredNavigator.navigate()
        } else {
            effects.update { Effect.SyncFailed(throwable.userId) }
        }
    }

    private fun navigateToNewDevice() {
        // The PIN is marked verified before moving to the new-device flow that an OTP requirement
        // triggers.
        authDataStorage.setPinVerified(true)
        analytics.trackScreenExit(LoginExits.DEVICE_CHANGE)
        newDeviceNavigator.navigate(phoneNumber)
    }

    private fun handleLoginError(
        throwable: Throwable,
        loginRequest: () -> Unit,
    ) {
        // Built before branching because both the switchover prompt and the not-ready launcher
        // need the phone and PIN.
        val credentials = SignInCredentials(
            PhoneNumber.create(phoneFormatter.getFormat(), phoneNumber),
            pin,
        )
        // Error text and the contact-support flag are applied for every throwable before the
        // type-specific handling below.
        val mappedUIState = pinErrorUIStateMapper.map(throwable)
        updateState(
            PinStateMapper.viewState(state).copy(
                errorText = mappedUIState.errorText,
                showContactSupport = mappedUIState.showContactSupport,
            ),
        )
        // Locked user, invalid response, OTP timeout and invalid credentials show only the mapped
        // error; unlisted exceptions fall to the actionable error navigator.
        when (throwable) {
            is UserLockedException,
            is InvalidResponseException,
            is OtpTimeoutException,
            is InvalidCredentialsException,
            -> Unit

            is LpsSynchronizationException -> handleSyncError(throwable)
            is SwitchToLegacyIsRequiredException -> {
                switchoverPromptNavigator.navigateToPrompt(credentials, getReferralLinkInfoUseCase())
            }
            is AtlasPlatformNotYetReadyException -> atlasNotReadyFeatureLauncher.get().launch(credentials)
            is OTPRequiredException -> navigateToNewDevice()
            else -> {
                // Gets the retry action and a callback that clears the entered PIN.
                actionableErrorNavigator.navigate(throwable, loginRequest) { clearPin() }
            }
        }
        // simpleName is null for anonymous classes, which toString turns into the text "null".
        analytics.trackLoginErrorType(throwable::class.simpleName.toString())
        analytics.trackLoginFailed()
    }

    private fun loadInitialState() {
        val phoneNumber = getPhoneNumberUseCase()
        // With no stored phone number the state stays Initial and phoneNumber stays unassigned.
        if (phoneNumber != null) {
            this@PinViewModelImplV2Impl.phoneNumber = phoneNumber
            val hasDeniedPermissions = hasPermissionsDeniedUseCase()
            updateState(
                stateMapperImpl.map(
                    this@PinViewModelImplV2Impl.phoneNumber,
                    hasDeniedPermissions,
                    { onEvent(Event.NotYourPhone) },
                    { onEvent(Event.ForgotPin) },
                ),
            )
        }
    }

    // Completes login with the login data stored by the last login response, first clearing any
    // pending effect such as SyncFailed.
    private fun completeVerification() {
        effects.update { Effect.None }
        updateState(
            PinStateMapper.viewState(state).copy(loginInProgress = true),
        )
        completeLogin(loginData)
        updateState(
            PinStateMapper.viewState(state).copy(loginInProgress = false),
        )
    }

    private fun onBackClicked() {
        authStatesManager.onBackPressed()
        analytics.trackScreenExit(LoginExits.BACK)
    }

    private fun onContactUsClicked() {
        analytics.trackScreenExit(LoginExits.CONTACT_US)
        pinToSupportNavigator.navigate()
    }

    private fun onForgotPinClicked() {
        authStatesManager.onForgotPin()
        analytics.trackForgotPinClicked()
        analytics.trackScreenExit(LoginExits.FORGOT_PIN)
    }

    private fun onNotYourPhoneSupportClicked() {
        // A missing URL throws IllegalArgumentException, so tracking and opening happen only with
        // a non-null URL.
        requireNotNull(pinFragmentConfig.notYourPhoneSupportUrl()) { "onNotYourPhoneSupport clicked with missing url" }.also {
            analytics.trackNotYourPhoneClicked()
            customTabsNavigator.open(it)
        }
    }

    private fun onPinChanged(pin: String) {
        this.pin = pin
        // The button mapper alone decides enablement and label; any error text and contact-support
        // flag are cleared on each edit.
        val buttonUiState = pinButtonsUIStateMapper.map(pin)
        updateState(
            PinStateMapper.viewState(state).copy(
                pin = pin,
                errorText = null,
                shouldEnableButton = buttonUiState.shouldEnableButton,
                showContactSupport = null,
                submitButtonText = buttonUiState.submitButtonText,
            ),
        )

        // Submits on its own once the full PIN is typed, if the config allows it
        if (pinFragmentConfig.autoSubmitEnabled() && pin.length == PIN_LENGTH) {
            // Still goes through canSubmitPin, so typing the same four digits again within a
            // second does not resubmit.
            submitPin()
        }
    }

    private fun togglePinVisibility() {
        // The new value is computed once and used both for the state and for analytics.
        val invert = PinStateMapper.viewState(state).isPinVisible.not()
        updateState(PinStateMapper.viewState(state).copy(isPinVisible = invert))
        analytics.trackPinVisibilityToggled(invert)
    }

    private fun clearPin() {
        pin = ""
        // lastSubmitTimes is left untouched, so re-entering the cleared PIN keeps its time guard.
        updateState(PinStateMapper.viewState(state).copy(pin = pin, errorText = null))
    }

    private fun submitPin() {
        if (canSubmitPin().not()) return
        analytics.trackPinSubmitted()
        brazeAnalytics.trackLoginAttempt()
        // The time is stored before the request starts, so the guard counts from each attempt,
        // whatever its outcome.
        lastSubmitTimes[pin] = getCurrentTimeUseCase()
        executeLoginRequest()
    }

    // The same PIN may be submitted again only after one second
    private fun canSubmitPin(): Boolean {
        // An unseen PIN counts as submitted at 0. Example: "1234" submitted at 10_000; at 10_800
        // the gap is 800, not over 1_000, so it is rejected; at 11_001 the gap is 1_001 and it
        // passes.
        val pinLastSuccessfulSubmit = lastSubmitTimes[pin] ?: 0L
        return (getCurrentTimeUseCase() - pinLastSuccessfulSubmit) > 1_000L
    }

    // rxCompletable wraps the suspending sync in a Completable so it can be chained with andThen;
    // an Error result becomes an exception carrying the user id and upgrade flag for
    // handleSyncError.
    private fun synchronizeLpsAccount(userId: Long): Completable = rxCompletable {
        val result = syncLpsAccountUseCase.sync(userId)
        if (result is SyncLpsAccountUseCase.LpsSyncResult.Error) {
            throw LpsSynchronizationException(userId, result.isUpgradeRequired)
        }
    }

    // Replaces the whole State with Ready wrapping the given view state.
    private fun updateState(state: PinViewState) {
        this.state.update { State.Ready(state) }
    }

    private companion object {
        /**
         * Used only for auto-submit.
         */
        private const val PIN_LENGTH = 4
    }
}
