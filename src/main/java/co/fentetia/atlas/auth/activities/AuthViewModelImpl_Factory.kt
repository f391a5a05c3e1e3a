/*
 * Builds AuthViewModelImpl instances for Dagger. The constructor keeps providers for 19 of the
 * view model's 24 dependencies. get() resolves those and fills the other five from fixed sources:
 * Firebase token storage, the clean-logout check, the exit-dialog analytics, the demo-mode status
 * and the SDUI flag repo. It then passes all 24 to newInstance, which calls the view model's
 * constructor with them in the same order. create only forwards to the constructor, and
 * newInstance can be called on its own with values that are already resolved.
 */
package co.fentetia.atlas.auth.activities

import co.fentetia.atlas.android.core.analytics.ExitConfirmationDialogAmplitudeAnalytics
import co.fentetia.atlas.android.core.analytics.ExitConfirmationDialogAmplitudeAnalyticsImpl
import co.fentetia.atlas.android.core.crash.CrashInfo
import co.fentetia.analytics.firebase.FirebaseUserTracker
import co.fentetia.atlas.android.core.firebase.FirebaseTokenStorage
import co.fentetia.atlas.android.core.firebase.FirebaseTokenStorage_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.preferences.SecuritySettings
import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator
import co.fentetia.usersession.data.uxcam.UxCamSessionController
import co.fentetia.atlas.auth.domain.interactor.AttributionInteractor
import co.fentetia.atlas.auth.domain.usecase.IsDefaultBiometricEnrollmentEnabledUseCase
import co.fentetia.atlas.auth.domain.usecase.IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCase
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.demo.domain.usecase.CheckForCleanLogoutUseCase
import co.fentetia.atlas.demo.domain.usecase.NoOpCheckForCleanLogoutUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.usecase.UpdateSardineSdkFlowUseCase
import co.fentetia.atlas.sdui.domain.usecase.SyncSDUIFeatureFlagsUseCase
import co.fentetia.atlas.sduiflag.DemoSduiFlagRepo
import co.fentetia.atlas.sduiflag.noop.NoOpDemoSduiFlagRepo_Factory
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.session.presentation.SessionTracker
import co.fentetia.common.permissions.domain.config.PermissionsConsentsConfig
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCase
import co.fentetia.demo.DemoModeStatus
import co.fentetia.navigation.ReceiveNavigation
import co.fentetia.referrals.data.TalaReferrerLocalStorage
import co.fentetia.referrals.data.local.PromoCodeLocalStorage
import co.fentetia.userconsent.domain.usecase.GetPrivacyConsentStatusUseCase
import ms.a_2
import ns.c_2
import ns.d_2
import ns.i_2

/**
 * Each field holds a provider rather than a value, so nothing is resolved until get() runs. The
 * biometric use-case factory is the concrete generated class, and its get() is called on every
 * get() of this factory. Inside get(), six dependencies go through c_2.a and reach newInstance as
 * a_2 values: Zendesk, Firebase token storage, UxCam, security settings, the Firebase user tracker
 * and the locale manager. The rest are fetched with get() before the view model is built. The
 * no-op clean-logout value is cast to CheckForCleanLogoutUseCase, and a value of any other type
 * would throw ClassCastException at that point.
 */
public class AuthViewModelImpl_Factory(
  private val zendeskSdkConfigurator: i_2<ZendeskSdkConfigurator>,
  private val uxCamSessionController: i_2<UxCamSessionController>,
  private val securitySettings: i_2<SecuritySettings>,
  private val firebaseUserTracker: i_2<FirebaseUserTracker>,
  private val attributionInteractor: i_2<AttributionInteractor>,
  private val authDataStorage: i_2<AuthDataStorage>,
  private val localeManager: i_2<LocaleManager>,
  private val promoCodeLocalStorage: i_2<PromoCodeLocalStorage>,
  private val referrerStorage: i_2<TalaReferrerLocalStorage>,
  private val sessionTracker: i_2<SessionTracker>,
  private val receiveNavigation: i_2<ReceiveNavigation>,
  private val permissionsConsentsConfig: i_2<PermissionsConsentsConfig>,
  private val sardineUpdateSardineSdkFlowUseCase: i_2<UpdateSardineSdkFlowUseCase>,
  private val crashInfo: i_2<CrashInfo>,
  private val postAuthNavigationDestinationUseCase: i_2<PostAuthNavigationDestinationUseCase>,
  private val syncSDUIFeatureFlagsUseCase: i_2<SyncSDUIFeatureFlagsUseCase>,
  private val getPrivacyConsentStatusUseCase: i_2<GetPrivacyConsentStatusUseCase>,
  private val recoverWalletIfNecessaryUseCase: i_2<RecoverWalletIfNecessaryUseCase>,
  private val isDefaultBiometricEnrollmentEnabledUseCaseFactory: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory,
) : d_2<Any> {
  /**
   * Every call builds a new AuthViewModelImpl, and ExitConfirmationDialogAmplitudeAnalyticsImpl
   * and DisabledDemoModeStatus are constructed anew each time. Arguments are positional and must
   * follow newInstance's order.
   */
  override public fun `get`(): Any = newInstance(c_2.a(zendeskSdkConfigurator),
      c_2.a(FirebaseTokenStorage_Factory.instance),
      c_2.a(uxCamSessionController), c_2.a(securitySettings),
      c_2.a(firebaseUserTracker), attributionInteractor.get(),
      authDataStorage.get(), c_2.a(localeManager), promoCodeLocalStorage.get(),
      referrerStorage.get(), NoOpCheckForCleanLogoutUseCaseImpl_Factory.get() as CheckForCleanLogoutUseCase,
      sessionTracker.get(), ExitConfirmationDialogAmplitudeAnalyticsImpl(),
      receiveNavigation.get(), permissionsConsentsConfig.get(),
      sardineUpdateSardineSdkFlowUseCase.get(), DisabledDemoModeStatus(),
      crashInfo.get(), postAuthNavigationDestinationUseCase.get(),
      syncSDUIFeatureFlagsUseCase.get(), NoOpDemoSduiFlagRepo_Factory.get(),
      getPrivacyConsentStatusUseCase.get(), recoverWalletIfNecessaryUseCase.get(),
      isDefaultBiometricEnrollmentEnabledUseCaseFactory.get())

  /**
   * create forwards its 19 arguments to the constructor unchanged and in the same order. It builds
   * a new factory on each call and resolves nothing itself.
   */
  public companion object {
    @JvmStatic
    public fun create(zendeskSdkConfigurator: i_2<ZendeskSdkConfigurator>,
        uxCamSessionController: i_2<UxCamSessionController>, securitySettings: i_2<SecuritySettings>,
        firebaseUserTracker: i_2<FirebaseUserTracker>, attributionInteractor: i_2<AttributionInteractor>,
        authDataStorage: i_2<AuthDataStorage>, localeManager: i_2<LocaleManager>,
        promoCodeLocalStorage: i_2<PromoCodeLocalStorage>, referrerStorage: i_2<TalaReferrerLocalStorage>,
        sessionTracker: i_2<SessionTracker>, receiveNavigation: i_2<ReceiveNavigation>,
        permissionsConsentsConfig: i_2<PermissionsConsentsConfig>, sardineUpdateSardineSdkFlowUseCase:
        i_2<UpdateSardineSdkFlowUseCase>, crashInfo: i_2<CrashInfo>, postAuthNavigationDestinationUseCase:
        i_2<PostAuthNavigationDestinationUseCase>, syncSDUIFeatureFlagsUseCase: i_2<SyncSDUIFeatureFlagsUseCase>,
        getPrivacyConsentStatusUseCase: i_2<GetPrivacyConsentStatusUseCase>, recoverWalletIfNecessaryUseCase:
        i_2<RecoverWalletIfNecessaryUseCase>, isDefaultBiometricEnrollmentEnabledUseCaseFactory:
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory): AuthViewModelImpl_Factory =
        AuthViewModelImpl_Factory(zendeskSdkConfigurator,
            uxCamSessionController, securitySettings, firebaseUserTracker, attributionInteractor,
            authDataStorage, localeManager, promoCodeLocalStorage, referrerStorage, sessionTracker,
            receiveNavigation, permissionsConsentsConfig, sardineUpdateSardineSdkFlowUseCase,
            crashInfo, postAuthNavigationDestinationUseCase, syncSDUIFeatureFlagsUseCase,
            getPrivacyConsentStatusUseCase, recoverWalletIfNecessaryUseCase,
            isDefaultBiometricEnrollmentEnabledUseCaseFactory)

    // Takes 24 values: six a_2 wrappers handed over as they are, and 18 objects that are already
    // built. All 24 go positionally to AuthViewModelImpl's constructor, so a new dependency must
    // take the same slot in get(), here and in that constructor. For example, the no-op
    // clean-logout value is the 11th argument in get() and checkForCleanLogoutUseCase is the 11th
    // parameter here. firebaseTokenStorage sits second here, although the constructor's second
    // field is the UxCam provider, so the field order cannot be copied across.
    @JvmStatic
    public fun newInstance(zendeskSdkConfigurator: a_2<ZendeskSdkConfigurator>,
        firebaseTokenStorage: a_2<FirebaseTokenStorage>, uxCamSessionController: a_2<UxCamSessionController>,
        securitySettings: a_2<SecuritySettings>, firebaseUserTracker: a_2<FirebaseUserTracker>,
        attributionInteractor: AttributionInteractor, authDataStorage: AuthDataStorage,
        localeManager: a_2<LocaleManager>, promoCodeLocalStorage: PromoCodeLocalStorage,
        referrerStorage: TalaReferrerLocalStorage, checkForCleanLogoutUseCase:
        CheckForCleanLogoutUseCase, sessionTracker: SessionTracker, analytics:
        ExitConfirmationDialogAmplitudeAnalytics, navigation: ReceiveNavigation, config:
        PermissionsConsentsConfig, updateSardineSdkFlowUseCase: UpdateSardineSdkFlowUseCase,
        demoModeStatus: DemoModeStatus, crashInfo: CrashInfo, panduc:
        PostAuthNavigationDestinationUseCase, syncSduiFeatureFlags: SyncSDUIFeatureFlagsUseCase,
        sduiFlagRepository: DemoSduiFlagRepo, getPrivacyConsentStatusUseCase:
        GetPrivacyConsentStatusUseCase, recoverWalletIfNecessaryUseCase:
        RecoverWalletIfNecessaryUseCase, isDefaultBiometricEnrollmentEnabledUseCase:
        IsDefaultBiometricEnrollmentEnabledUseCase):
        AuthViewModelImpl = AuthViewModelImpl(zendeskSdkConfigurator, firebaseTokenStorage,
        uxCamSessionController, securitySettings, firebaseUserTracker, attributionInteractor,
        authDataStorage, localeManager, promoCodeLocalStorage, referrerStorage,
        checkForCleanLogoutUseCase, sessionTracker, analytics, navigation, config,
        updateSardineSdkFlowUseCase, demoModeStatus, crashInfo, panduc, syncSduiFeatureFlags,
        sduiFlagRepository, getPrivacyConsentStatusUseCase, recoverWalletIfNecessaryUseCase,
        isDefaultBiometricEnrollmentEnabledUseCase)
  }
}
