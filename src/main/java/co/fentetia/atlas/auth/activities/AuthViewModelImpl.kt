/*
 * Runs the work that follows a successful login or sign-up and tells the auth screen where to go
 * next through one-shot UI effects. navigateToTarget records analytics identity and registers the
 * Firebase app instance ID when it has changed. It then clears the idle timestamp, tags crash
 * reports with the session ID, and asks PostAuthNavigationDestinationUseCase for a destination.
 * Every destination, including those from the change-number observer, reaches the screen through
 * emitEffect and a buffered channel exposed as uiEffects. The exit-dialog callbacks only log
 * analytics events, and handleReferralLink stores referrer and promo-code data in preferences.
 */
package co.fentetia.atlas.auth.activities

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.firebase.FirebaseUserTracker
import co.fentetia.analytics.firebase.FirebaseUserTrackerImpl
import co.fentetia.analytics.firebase.domain.FirebaseEvent
import co.fentetia.atlas.android.core.analytics.ExitConfirmationDialogAmplitudeAnalytics
import co.fentetia.atlas.android.core.analytics.ExitConfirmationDialogAmplitudeAnalyticsImpl
import co.fentetia.atlas.android.core.crash.CrashInfo
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.firebase.FirebaseTokenStorage
import co.fentetia.atlas.android.core.session.SessionTrackerImpl
import co.fentetia.atlas.auth.domain.interactor.AttributionInteractor
import co.fentetia.atlas.auth.domain.states.StateData
import co.fentetia.atlas.auth.domain.usecase.IsDefaultBiometricEnrollmentEnabledUseCase
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCase
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCase.BiometricOnboardingBehavior
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCase.PostAuthNavigationDestination
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.atlas.demo.domain.usecase.CheckForCleanLogoutUseCase
import co.fentetia.atlas.referrals.data.local.PromoCodeLocalStorageImpl
import co.fentetia.atlas.sardine.domain.SardineFlow
import co.fentetia.atlas.sardine.domain.usecase.UpdateSardineSdkFlowUseCase
import co.fentetia.atlas.sdui.domain.usecase.SyncSDUIFeatureFlagsUseCase
import co.fentetia.atlas.sduiflag.DemoSduiFlagRepo
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.session.presentation.SessionTracker
import co.fentetia.common.permissions.domain.config.PermissionsConsentsConfig
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCase
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.demo.DemoModeStatus
import co.fentetia.kotlinextensions.putBooleanPreference
import co.fentetia.kotlinextensions.putLongPreference
import co.fentetia.kotlinextensions.putStringPreference
import co.fentetia.kotlinextensions.removePreference
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.ReceiveNavigation
import co.fentetia.navigation.Target
import co.fentetia.preferences.SecuritySettings
import co.fentetia.referrals.data.TalaReferrerLocalStorage
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl
import co.fentetia.referrals.data.local.PromoCodeLocalStorage
import co.fentetia.referrals.domain.models.ReferralLinkInfo
import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator
import co.fentetia.userconsent.domain.model.PrivacyConsentStatus
import co.fentetia.userconsent.domain.usecase.GetPrivacyConsentStatusUseCase
import co.fentetia.usersession.data.uxcam.UxCamSessionController
import co.fentetia.utilities.preferences.SecurePreferences
import com.squareup.anvil.annotations.ContributesMultibinding
import com.uxcam.UXCam
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Anvil contributes this class into the ViewModel multibinding of the ActivityScope component, so
 * no explicit module binding is written for it.
 */
@ContributesMultibinding(
    scope = ActivityScope::class,
    boundType = ViewModel::class,
)
/**
 * Dependencies typed ms.a_2 are read with get() where they are used, so each call fetches the
 * instance at that moment instead of at construction.
 */
public class AuthViewModelImpl(
    private val supportConfiguratorProvider: ms.a_2<ZendeskSdkConfigurator>,
    private val firebaseTokenStorageProvider: ms.a_2<FirebaseTokenStorage>,
    private val uxCamSessionControllerProvider: ms.a_2<UxCamSessionController>,
    private val securitySettingsProvider: ms.a_2<SecuritySettings>,
    private val firebaseUserTrackerProvider: ms.a_2<FirebaseUserTracker>,
    private val attributionInteractor: AttributionInteractor,
    private val authDataStorage: AuthDataStorage,
    private val localeManagerProvider: ms.a_2<LocaleManager>,
    private val promoCodeLocalStorage: PromoCodeLocalStorage,
    private val talaReferrerLocalStorage: TalaReferrerLocalStorage,
    private val checkForCleanLogoutUseCase: CheckForCleanLogoutUseCase,
    private val sessionTracker: SessionTracker,
    private val exitConfirmationDialogAmplitudeAnalytics: ExitConfirmationDialogAmplitudeAnalytics,
    private val receiveNavigation: ReceiveNavigation,
    private val permissionsConsentsConfig: PermissionsConsentsConfig,
    private val updateSardineSdkFlowUseCase: UpdateSardineSdkFlowUseCase,
    private val demoModeStatus: DemoModeStatus,
    private val crashInfo: CrashInfo,
    private val postAuthNavigationDestinationUseCase: PostAuthNavigationDestinationUseCase,
    private val syncSDUIFeatureFlagsUseCase: SyncSDUIFeatureFlagsUseCase,
    private val demoSduiFlagRepo: DemoSduiFlagRepo,
    private val getPrivacyConsentStatusUseCase: GetPrivacyConsentStatusUseCase,
    private val recoverWalletIfNecessaryUseCase: RecoverWalletIfNecessaryUseCase,
    private val isDefaultBiometricEnrollmentEnabledUseCase: IsDefaultBiometricEnrollmentEnabledUseCase,
) : AuthViewModel() {
    // Only the change-number observer started in init is added here; the Sardine flow update and
    // later launches are not tracked in this list.
    private val activeJobs = mutableListOf<Job>()
    // With BUFFERED capacity, send returns without suspending until the buffer fills, so effects
    // sent before the screen starts collecting are kept for it.
    private val effectChannel: Channel<UiEffect> = Channel(Channel.BUFFERED)
    // receiveAsFlow hands each effect to a single collector and consumes it, so an effect is not
    // replayed to a later collector.
    override val uiEffects: Flow<UiEffect> = effectChannel.receiveAsFlow()

    init {
        // Every ChangeNumber navigation event turns into the phone-number-update destination for
        // as long as this job runs.
        activeJobs += viewModelScope.launch {
            receiveNavigation.observe(Navigation.ChangeNumber).collect {
                emitEffect(NavigationDestination.UnAuthenticatedPhoneNumberUpdateScreen)
            }
        }

        // Runs once per view model instance, alongside the observer above.
        viewModelScope.launch {
            updateSardineSdkFlowUseCase.execute(SardineFlow.ACCESS)
        }
    }

    // This and the three callbacks below each send one fixed event name to the exit-dialog
    // analytics, with no other effect.
    override fun onDialogDismissed() {
        (exitConfirmationDialogAmplitudeAnalytics as ExitConfirmationDialogAmplitudeAnalyticsImpl)
            .trackEvent("exit_confirmation_dismissed")
    }

    override fun onDialogShown() {
        (exitConfirmationDialogAmplitudeAnalytics as ExitConfirmationDialogAmplitudeAnalyticsImpl)
            .trackEvent("exit_confirmation_viewed")
    }

    override fun onExitDismissed() {
        (exitConfirmationDialogAmplitudeAnalytics as ExitConfirmationDialogAmplitudeAnalyticsImpl)
            .trackEvent("cancel_clicked")
    }

    override fun onExitConfirmed() {
        (exitConfirmationDialogAmplitudeAnalytics as ExitConfirmationDialogAmplitudeAnalyticsImpl)
            .trackEvent("exit_clicked")
    }

    // signedUp only decides whether sign-up analytics are sent, and fromSetPin only feeds the
    // biometric onboarding choice further down. The rest of the steps run on every call.
    override fun navigateToTarget(signedUp: Boolean, target: Target, fromSetPin: Boolean) {
        if (signedUp) {
            // The user identity is the stored "FIREBASE" string when present; otherwise it falls
            // back to personId as text.
            val identity = (securitySettingsProvider.get() as SecuritySettingsImpl).preferences.getString("FIREBASE", null)
                ?: securitySettingsProvider.get().personId.toString()
            firebaseUserTrackerProvider.get().updateUserProperties(identity, localeManagerProvider.get().getCurrentLocaleAsString())
            (firebaseUserTrackerProvider.get() as FirebaseUserTrackerImpl).analytics
                .logEvent(FirebaseEvent.SIGN_UP.firebaseEventName, Bundle.EMPTY)
        }
        (securitySettingsProvider.get() as SecuritySettingsImpl).preferences.putBooleanPreference("BIOMETRICS_LOCKED_FOR_LOGIN", false)

        (firebaseUserTrackerProvider.get() as FirebaseUserTrackerImpl).analytics.appInstanceId.addOnSuccessListener {
            // A null instance ID ends the listener, so nothing is registered or saved.
            val firebaseAppInstanceId = it ?: return@addOnSuccessListener
            val savedFirebaseAppInstanceId =
                (authDataStorage as SharedPreferencesStorage).preferences.getString("key_firebase_app_instance_id", null)
            // The ID is registered only when none is saved or the saved one differs. For example,
            // saved "A" with current "B" registers "B" and saves it on success. Saved "B" with
            // current "B" makes no call. A failed call leaves the old value, so the next
            // navigateToTarget tries again.
            if (savedFirebaseAppInstanceId == null || savedFirebaseAppInstanceId != firebaseAppInstanceId) {
                val disposable = attributionInteractor.setAppInstanceId(firebaseAppInstanceId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            (authDataStorage as SharedPreferencesStorage).preferences.edit()
                                .putString("key_firebase_app_instance_id", firebaseAppInstanceId)
                                .apply()
                        },
                        {
                            Logger.debug(this.javaClass.name, "failed to register Firebase app_instance_id: $it")
                        }
                    )
                disposables.add(disposable)
            }
        }

        // The token arrives through a callback, and the second argument to enablePushNotifications
        // is always passed as null.
        firebaseTokenStorageProvider.get().getFirebaseToken { firebaseToken ->
            supportConfiguratorProvider.get().enablePushNotifications(firebaseToken, null)
        }

        // UXCam
        val iOsUserId = securitySettingsProvider.get().personId.toString()
        // The same personId string is used both as the UXCam identity and as the tagged user name.
        UXCam.setUserIdentity(iOsUserId)
        UXCam.tagUsersName(iOsUserId)

        // commit writes synchronously, so the idle start timestamp is gone before the steps below
        // run.
        SecurePreferences((sessionTracker as SessionTrackerImpl).context).edit()
            .remove("PREF_IDLING_START_TIMESTAMP")
            .commit()
        // If sessionId is null, requireNotNull throws IllegalArgumentException with this message.
        // The coroutine below is then never launched, so no destination is emitted.
        crashInfo.setCustomKey(
            key = CrashInfo.Key.SESSION_ID,
            value = requireNotNull(securitySettingsProvider.get().sessionId) {
                "Session ID missing while setting crash info"
            }
        )

        recoverWalletIfNecessaryUseCase.execute()

        viewModelScope.launch {
            val personId = securitySettingsProvider.get().personId
            demoSduiFlagRepo.isStep3Completed(personId)
            val biometricOnboardingBehavior =
                when {
                    isDefaultBiometricEnrollmentEnabledUseCase.isDefaultBiometricEnrollmentEnabled ->
                        BiometricOnboardingBehavior.SkipBiometricsOnboarding
                    fromSetPin ->
                        BiometricOnboardingBehavior.ShowBiometricsOnboarding.Always
                    else ->
                        BiometricOnboardingBehavior.ShowBiometricsOnboarding.IfNotShownBefore
                }
            // Every destination maps directly to one effect except CheckPrivacyConsentStatus,
            // which needs a request before it can decide.
            when (postAuthNavigationDestinationUseCase.resolveDestination(target, biometricOnboardingBehavior)) {
                PostAuthNavigationDestination.AuthenticatedActivity -> {
                    emitEffect(NavigationDestination.AuthenticatedScreen)
                }
                PostAuthNavigationDestination.PermissionActivityConsentGiven -> {
                    emitEffect(NavigationDestination.PermissionScreen(consentGiven = true))
                }
                PostAuthNavigationDestination.PermissionActivityConsentNotGiven -> {
                    emitEffect(NavigationDestination.PermissionScreen(consentGiven = false))
                }
                PostAuthNavigationDestination.CheckPrivacyConsentStatus -> {
                    viewModelScope.launch {
                        getPrivacyConsentStatusUseCase.execute(permissionsConsentsConfig.consents, "latest").let {
                            // A Success carrying Accepted leads to the authenticated screen, and
                            // any other Success data leads to the permission screen without
                            // consent. An Error also leads to the permission screen. Any other
                            // RequestResult kind emits nothing.
                            if (it is RequestResult.Success) {
                                if (it.data is PrivacyConsentStatus.Accepted) {
                                    emitEffect(NavigationDestination.AuthenticatedScreen)
                                } else {
                                    emitEffect(NavigationDestination.PermissionScreen(consentGiven = false))
                                }
                            }
                            if (it is RequestResult.Error) {
                                emitEffect(NavigationDestination.PermissionScreen(consentGiven = false))
                            }
                        }
                    }
                }
                PostAuthNavigationDestination.BiometricEnrollment -> {
                    emitEffect(NavigationDestination.BiometricEnrollment)
                }
            }
        }
    }
    // stateData itself is not read; a clean-logout check runs only when demo mode is enabled.
    override fun handleStateData(stateData: StateData) {
        if (demoModeStatus.isDemoModeEnabled()) {
            viewModelScope.launch {
                checkForCleanLogout()
            }
        }
    }

    // A null referralLinkInfo changes nothing. Otherwise referrerPersonId is always stored.
    override fun handleReferralLink(referralLinkInfo: ReferralLinkInfo?) {
        referralLinkInfo?.let {
            (talaReferrerLocalStorage as TalaReferrerLocalStorageImpl).preferences
                .putLongPreference("referrerPersonID", it.referrerPersonId)
            val promoCode = it.promoCode
            val promoCodePreferences = (promoCodeLocalStorage as PromoCodeLocalStorageImpl).preferences
            // A link without a promo code removes any pending code, so one saved from an earlier
            // link is not applied to this one.
            if (promoCode == null) {
                promoCodePreferences.removePreference("pendingPromoCode")
                return
            }
            promoCodePreferences.putStringPreference("pendingPromoCode", promoCode)
        }
    }

    // Launching a coroutine lets callers emit from non-suspending code such as the constructor
    // observer or RxJava callbacks.
    fun emitEffect(destination: NavigationDestination) {
        viewModelScope.launch {
            effectChannel.send(destination)
        }
    }

    // The follow-up sync runs only when the use case reports true; false leaves the screen and
    // flags untouched.
    private suspend fun checkForCleanLogout() {
        if (checkForCleanLogoutUseCase.execute()) {
            viewModelScope.launch {
                syncSduiAfterCleanLogout()
            }
        }
    }

    // CleanLogOut is queued before the flag sync starts, so the screen can react without waiting
    // for execute to finish.
    private suspend fun syncSduiAfterCleanLogout() {
        effectChannel.send(UiEffect.CleanLogOut)
        syncSDUIFeatureFlagsUseCase.execute()
    }

    // Cancels the tracked jobs before the base cleanup runs.
    override fun onCleared() {
        activeJobs.forEach(Job::cancel)
        super.onCleared()
    }
}
