/*
 * Runs the PIN-entry login screen. It keeps the screen's UI state in a state flow, turns an
 * entered code into a login request, and sends the outcome to completion, to an inline error or to
 * another screen. onCodeEntered drops repeated codes, then makeNetworkCall runs the login off the
 * main thread and saves the returned data. Unless a reset is required, it syncs third-party ids
 * and the LPS account before completeLogin marks the user as logged in. Every failure goes through
 * handleUnsuccessfulResponse, which maps the exception type to a state change or a navigation and
 * then records login-failure analytics. Each login response is also kept as pending data, so
 * completePendingLogin can finish the login later.
 */
package co.fentetia.atlas.auth.fragments.pin

import atlasnotready.AtlasNotReadyFeatureLauncher
import co.fentetia.common.permissions.api.domain.PermissionsChecker
import locale.LocaleManager
import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator
import thirdparty.ThirdPartyIdInteractor
import co.fentetia.atlas.android.core.utilities.PhoneFormatter
import co.fentetia.atlas.lps.core.presentation.syncretry.LpsSyncRetryIntentFactory
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.auth.exception.AtlasPlatformNotYetReadyException
import co.fentetia.atlas.android.core.auth.exception.InvalidCredentialsException
import co.fentetia.atlas.android.core.auth.exception.SwitchToLegacyIsRequiredException
import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.android.core.crash.CrashInfo
import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserver
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalytics
import co.fentetia.atlas.auth.analytics.LoginBrazeAnalytics
import co.fentetia.atlas.auth.data.datasource.exception.validation.OTPRequiredException
import co.fentetia.atlas.auth.domain.interactor.AuthFlow
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceNavigator
import co.fentetia.atlas.auth.permissions.RequiredPermissionsConfig
import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigator
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.LpsSynchronizationException
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.referrals.data.GetReferralLinkInfoUseCase
import co.fentetia.switchover.common.domain.models.SignInCredentials
import co.fentetia.switchover.common.prompt.presentation.SwitchoverPromptNavigator
import co.fentetia.thirdparty.models.ExternalIdVendor
import co.fentetia.thirdparty.models.ThirdPartyExternalId
import com.squareup.anvil.annotations.ContributesMultibinding
import exits.LoginExits
import io.reactivex.Completable
import io.reactivex.Single
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxCompletable
import scopes.LpsScope
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.usecase.CleanLogoutUseCase
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactory
import co.fentetia.analytics.firebase.FirebaseUserTracker
import co.fentetia.atlas.auth.storage.AuthDataStorage

/**
 * Registers this class in the ViewModel multibinding for LpsScope, so instances come from that
 * scope's injection graph and not from direct construction.
 */
@ContributesMultibinding(
    boundType = ViewModel::class,
    scope = LpsScope::class,
)
@StabilityInferred(parameters = 0)
class PinViewModelImpl @Inject constructor(
    private val amplitudeUserDataChangesObserver: AmplitudeUserDataChangesObserver,
    private val analytics: LoginAmplitudeAnalytics,
    private val atlasNotReadyFeatureLauncher: Provider<AtlasNotReadyFeatureLauncher>,
    private val authDataStorage: AuthDataStorage,
    private val authFlow: AuthFlow,
    private val authStatesManager: AuthStatesManager,
    private val brazeAnalytics: LoginBrazeAnalytics,
    private val brazeInitializer: BrazeInitializer,
    private val brazeUserTracker: BrazeUserTracker,
    private val pinFragmentConfig: PinFragmentConfig,
    private val crashInfo: CrashInfo,
    private val actionableErrorNavigator: ActionableErrorNavigator,
    private val firebaseUserTracker: FirebaseUserTracker,
    private val localeManager: LocaleManager,
    private val lpsSyncRetryIntentFactory: LpsSyncRetryIntentFactory,
    private val newDeviceNavigator: NewDeviceNavigator,
    private val permissionsChecker: PermissionsChecker,
    private val phoneFormatter: PhoneFormatter,
    private val pinToSupportNavigator: PinToSupportNavigator,
    private val requiredPermissionsConfig: RequiredPermissionsConfig,
    private val switchoverPromptNavigator: SwitchoverPromptNavigator,
    private val syncLpsAccountUseCase: SyncLpsAccountUseCase,
    private val thirdPartyIdInteractor: ThirdPartyIdInteractor,
    private val zendeskIdentityFactory: ZendeskIdentityFactory,
    private val zendeskSdkConfigurator: ZendeskSdkConfigurator,
    private val lpsUpgradeRequiredNavigator: LpsUpgradeRequiredNavigator,
    private val getReferralLinkInfoUseCase: GetReferralLinkInfoUseCase,
    private val cleanLogoutUsecase: CleanLogoutUseCase,
    private val customTabsNavigator: CustomTabsNavigator,
) : KycItem() {

    // Every login response is stored here, including those that require a reset, before any
    // third-party or LPS sync runs. completePendingLogin reads it; the shown code never sets it
    // back to null.
    private var pendingLoginData: LoginData? = null
    // Wraps the injected config so the screen can observe it. onNotYourPhoneSupport reads its url
    // from this flow, while the other methods read pinFragmentConfig directly.
    private val pinFragmentConfigState = MutableStateFlow(pinFragmentConfig)
    // Holds the whole screen state. Every change goes through update, so each change is a copy of
    // the current value with some fields replaced.
    private val loginUiState = MutableStateFlow(UiState())
    // Maps each submitted code to the time in milliseconds when it was last sent. Only
    // onCodeEntered writes to it.
    private val recentCodeTimestamps = mutableMapOf<String, Long>()

    // The screen view is tracked once per ViewModel instance. The phone number and progress are
    // then filled in from a coroutine on viewModelScope, so the first state emitted may not
    // include them yet.
    init {
        analytics.trackPinScreenViewed()
        viewModelScope.launch {
            updatePhoneNumberState()
            updateAuthProgress()
        }
    }

    // Progress is full once no required permission is missing.
    private fun updateAuthProgress() {
        // Example: with a config authProgress of 60 and one required permission still missing,
        // progress stays at 60; once every required permission is granted it becomes 100.
        loginUiState.update { current ->
            current.copy(
                progress = if (permissionsChecker
                    .getMissingPermissions(permissions = requiredPermissionsConfig.requiredPermissions)
                    .isEmpty()
                ) {
                    100
                } else {
                    pinFragmentConfig.authProgress
                },
            )
        }
    }

    // Each id is destructured into its external id and vendor, and each known vendor receives the
    // external id through its own tracker; vendors not listed here are ignored. The list is
    // processed in order.
    private fun syncThirdPartyIds(userId: Long, thirdPartyExternalIds: List<ThirdPartyExternalId>) =
        thirdPartyExternalIds.forEach { (externalId, vendor) ->
            when (vendor) {
                // Firebase user tracking and crash reporting share the same external id, and the
                // user's current locale is attached as the language.
                ExternalIdVendor.FIREBASE -> {
                    firebaseUserTracker.setUser(
                        userId = externalId,
                        language = localeManager.getCurrentLocaleAsString(),
                    )
                    crashInfo.setUserId(externalId)
                }
                // Zendesk is the only vendor here whose identity is built from both the internal
                // userId and the external id.
                ExternalIdVendor.ZENDESK -> zendeskSdkConfigurator.setIdentity(
                    identity = zendeskIdentityFactory.create(
                        atlasUserId = userId,
                        externalId = externalId,
                    ),
                )
                // The phone number is read from storage when this sync runs and is sent with its
                // country code.
                ExternalIdVendor.AMPLITUDE -> amplitudeUserDataChangesObserver.onUserIdentified(
                    userId = externalId,
                    phoneNumber = phoneFormatter.withCountryCode(
                        number = authDataStorage.getPhoneNumber().toString(),
                    ),
                )
                ExternalIdVendor.BRAZE -> brazeUserTracker.identifyUser(
                    initializer = brazeInitializer,
                    userId = externalId,
                )
                else -> Unit
            }
        }

    // Called from the success path of makeNetworkCall and from completePendingLogin, so both paths
    // set the logged-in flag, notify the states manager and record the same success and NEXT exit
    // analytics.
    private fun completeLogin(loginData: LoginData) {
        authDataStorage.setLoggedIn(isLoggedIn = true)
        authStatesManager.onLoginSuccess(loginData = loginData)
        analytics.trackLoginSuccess()
        analytics.trackExit(exit = LoginExits.NEXT)
    }

    // If the id lookup fails, ids derived from the userId are used instead, so a failed lookup
    // does not fail the login. The ids reach syncThirdPartyIds through the lambda, and the emitted
    // value is then dropped to give a Completable.
    private fun getThirdPartyIds(loginData: LoginData): Completable {
        return thirdPartyIdInteractor
            .getThirdPartyIds(loginData.userId)
            .onErrorReturnItem(ExternalIdVendor.Companion.fromUserId(loginData.userId))
            .r { ids -> syncThirdPartyIds(userId = loginData.userId, thirdPartyExternalIds = ids) }
            .ignoreElement()
    }

    // callback is the retry action and is only used by the actionable-error branch.
    private fun handleUnsuccessfulResponse(throwable: Throwable, originalPhoneNumber: String, code: String, callback: () -> Unit) {
        // The credentials are built for every error, but only the switchover and not-ready
        // branches use them.
        val phoneWithCountry = PhoneNumber.create(phoneFormatter.format, originalPhoneNumber)
        val signInCredentials = SignInCredentials(
            phoneNumber = phoneWithCountry,
            code = code,
        )
        // These four error types are only stored in state for the screen to show. Invalid
        // credentials also set whether the support button appears, based on the config.
        when (throwable) {
            is UserLockedException,
            is InvalidResponseException,
            is LpsSynchronizationException,
            is OtpTimeoutException,
            -> loginUiState.update { current -> current.copy(exception = throwable) }
            is InvalidCredentialsException -> loginUiState.update { current ->
                current.copy(showSupportButton = pinFragmentConfig.shouldShowSupportButton, exception = throwable)
            }
            is SwitchToLegacyIsRequiredException -> switchoverPromptNavigator.navigateToPrompt(
                signInCredential = signInCredentials,
                link = getReferralLinkInfoUseCase(),
            )
            is AtlasPlatformNotYetReadyException -> atlasNotReadyFeatureLauncher.get().launch(
                signInCredentials = signInCredentials,
            )
            is OTPRequiredException -> {
                // A required OTP counts as a new-device login: the user is marked logged in, a
                // DEVICE_CHANGE exit is tracked, and navigation receives the stored number without
                // its country code.
                authDataStorage.setLoggedIn(isLoggedIn = true)
                analytics.trackExit(exit = LoginExits.DEVICE_CHANGE)
                newDeviceNavigator.navigate(phoneNumber = originalPhoneNumber)
            }
            else -> actionableErrorNavigator.navigate(throwable = throwable, action = callback, defaultAction = ::showErrorState)
        }
        // Runs after every branch, including the ones that navigate away. The label is the
        // exception's simple class name, for example UserLockedException.
        analytics.trackLoginError(throwable::class.simpleName.toString())
        analytics.trackLoginFailed()
    }

    // If no phone number is stored, phoneNumber in the state becomes null. Otherwise the display
    // format includes the country code only when the config asks for it.
    private fun updatePhoneNumberState() {
        loginUiState.update { current ->
            val rawPhone = authDataStorage.getPhoneNumber()
            current.copy(
                phoneNumber = rawPhone?.let {
                    phoneFormatter.formatForDisplay(
                        number = it,
                        shouldFormat = pinFragmentConfig.shouldShowCountryCode,
                    )
                },
            )
        }
    }

    // The number with the country code goes to the API. The original number is passed on only for
    // error handling and for the retry callback.
    private fun makeNetworkCall(phoneNumberWithCountryCode: String, code: String, originalPhoneNumber: String) {
        // On subscription, loading is set and any earlier general error is cleared. On both
        // success and failure the chain is followed by resetLoadingState, and results are handled
        // on the UI thread.
        val disposable = authFlow
            .login(phoneNumber = phoneNumberWithCountryCode, code = code)
            .flatMap { loginData ->
                authStatesManager.saveLoginData(phoneNumberWithCountryCode, loginData)
                // Pending data is saved before any sync, so it is available even if the
                // third-party or LPS step fails afterwards.
                setPendingLoginData(loginData)

                if (loginData.resetRequired) {
                    // When a reset is required, the sync steps are skipped, but the subscriber
                    // still receives the data and calls completeLogin.
                    Single.just(loginData)
                } else {
                    // Third-party ids and the LPS account are synced before the login completes;
                    // a failed LPS sync fails the login.
                    getThirdPartyIds(loginData)
                        .d(synchronizeLpsAccount(loginData.userId))
                        .andThen(Single.just(loginData))
                }
            }
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe { loginUiState.update { it.copy(loading = true, generalError = false) } }
            .n { resetLoadingState() }
            .subscribe(
                { loginData -> completeLogin(loginData) },
                { throwable ->
                    handleUnsuccessfulResponse(throwable, originalPhoneNumber, code) {
                        // A retry repeats the request with the same arguments as a new
                        // subscription. It skips onCodeEntered, so neither the throttle check nor
                        // the PIN-submitted analytics run.
                        makeNetworkCall(phoneNumberWithCountryCode, code, originalPhoneNumber)
                    }
                }
            )
        addDisposable(disposable)
    }

    private fun resetLoadingState() {
        loginUiState.update { it.copy(loading = false) }
    }

    // Passed to the actionable-error navigator as its default action. The next request clears this
    // flag again when it subscribes.
    private fun showErrorState() {
        loginUiState.update { it.copy(generalError = true) }
    }

    // The same code is ignored when entered again within a second.
    private fun isCodeThrottleElapsed(code: String) =
        System.currentTimeMillis() - (recentCodeTimestamps[code] ?: 0L) > 1000

    override fun pinFragmentConfigFlow() = pinFragmentConfigState

    override fun loginUiStateFlow() = loginUiState

    fun setPendingLoginData(data: LoginData) {
        pendingLoginData = data
    }

    // Does nothing if no login response has arrived yet. Because completeLogin runs synchronously,
    // loading is set and cleared within the same call.
    override fun completePendingLogin() {
        pendingLoginData?.let { data ->
            loginUiState.update { it.copy(loading = true) }
            completeLogin(data)
            loginUiState.update { it.copy(loading = false) }
        }
    }

    // Only the exception is cleared; generalError and showSupportButton keep their values.
    override fun clearError() {
        loginUiState.update { current ->
            current.copy(exception = null)
        }
    }

    override fun logout() {
        cleanLogoutUsecase.execute()
    }

    override fun onBack() {
        authStatesManager.onBack()
        analytics.trackExit(exit = LoginExits.BACK)
    }

    override fun onForgotPin() {
        authStatesManager.onForgotPin()
        analytics.trackForgotPin()
        analytics.trackExit(exit = LoginExits.FORGOT_PIN)
    }

    override fun onNotYourPhoneSupport() {
        // If the config has no url, requireNotNull throws IllegalArgumentException with this
        // message, so the analytics event and the browser tab happen only when a url is present.
        requireNotNull(pinFragmentConfigState.value.notYourPhoneSupportUrl) {
            "onNotYourPhoneSupport clicked with missing url"
        }.let { url ->
            analytics.trackNotYourPhoneSupport()
            customTabsNavigator.openUrl(url = url)
        }
    }

    override fun onContactUs() {
        analytics.trackExit(exit = LoginExits.CONTACT_US)
        pinToSupportNavigator.navigate()
    }

    override fun onCodeEntered(code: String) {
        // Example: if code 1234 is sent at 5000 ms and again at 5800 ms, 800 is not over 1000, so
        // the second one is dropped; at 6100 ms it would go through. A code never seen before is
        // compared with 0, so it always passes.
        if (!isCodeThrottleElapsed(code)) return

        analytics.trackPinSubmitted()
        brazeAnalytics.trackPinSubmitted()

        // With no stored phone number the method stops here. The PIN-submitted events have already
        // been tracked, but no timestamp is recorded and no request is made.
        val phoneNumber = authDataStorage.getPhoneNumber() ?: return
        val phoneNumberWithCountryCode = phoneFormatter.withCountryCode(phoneNumber)
        // Clears the previous error before the new request starts, so a stale message is not shown
        // while the request is loading.
        loginUiState.update { current ->
            current.copy(
                exception = null,
            )
        }
        // The timestamp is recorded just before the request starts, whether it later succeeds or
        // fails.
        recentCodeTimestamps[code] = System.currentTimeMillis()
        makeNetworkCall(
            phoneNumberWithCountryCode = phoneNumberWithCountryCode,
            code = code,
            originalPhoneNumber = phoneNumber,
        )
    }

    override fun onPinVisibilityChanged(isPinVisible: Boolean) {
        loginUiState.update { current -> current.copy(isPinVisible = isPinVisible) }
        // The tracked value is the inverse of the new visibility; for example, making the PIN
        // visible (true) tracks false.
        analytics.trackPinVisibilityToggled(!isPinVisible)
    }

    // Runs the suspending sync inside an Rx Completable. An Error result becomes an
    // LpsSynchronizationException carrying the userId and HTTP status, which fails the login chain
    // and reaches handleUnsuccessfulResponse, where it is stored in state. Any other result
    // completes normally.
    private fun synchronizeLpsAccount(userId: Long) = rxCompletable {
        val result = syncLpsAccountUseCase(userId = userId)
        if (result is SyncLpsAccountUseCase.LpsSyncResult.Error) {
            throw LpsSynchronizationException(
                userId = userId,
                httpStatusCode = result.httpStatusCode,
            )
        }
    }
}
