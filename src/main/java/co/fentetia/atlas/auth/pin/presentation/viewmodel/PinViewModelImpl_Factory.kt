/*
 * Builds PinViewModelImpl objects from a set of dependency sources held by a factory object. The
 * constructor or create stores twenty-six sources. get resolves each of them at call time and
 * passes the results, together with five dependencies it supplies itself, to newInstance.
 * newInstance forwards all thirty-one by position to the PinViewModelImpl constructor. Because
 * every step passes arguments by position, the constructor, create, get and newInstance must stay
 * in the same order as the PinViewModelImpl parameter list. The class keeps no mutable state; its
 * only data are the stored sources, which are read-only vals fixed at construction.
 */
package co.fentetia.atlas.auth.pin.presentation.viewmodel

import co.fentetia.atlas.android.core.connectivity.ConnectivityObserver
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalytics
import co.fentetia.atlas.auth.analytics.LoginBrazeAnalytics
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManager
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.usecase.AuthenticateUserChallengeUseCase
import co.fentetia.atlas.auth.domain.usecase.AuthenticateUserChallengeUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCase
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCase
import co.fentetia.atlas.auth.domain.usecase.IsDefaultBiometricEnrollmentEnabledUseCase
import co.fentetia.atlas.auth.domain.usecase.IsLoginPinBiometricsToggleCheckedUseCase
import co.fentetia.atlas.auth.domain.usecase.LoginUseCase
import co.fentetia.atlas.auth.domain.usecase.PrepareBiometricAuthenticationUseCase
import co.fentetia.atlas.auth.domain.usecase.SetBiometricsDismissedUseCase
import co.fentetia.atlas.auth.domain.usecase.SetLoginPinBiometricsToggleCheckedUseCase
import co.fentetia.atlas.auth.domain.usecase.SignBiometricChallengeUseCase
import co.fentetia.atlas.auth.domain.usecase.SignBiometricChallengeUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.ConfigureThirdPartyAppsUseCase
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCase
import co.fentetia.atlas.auth.pin.domain.IsPinValidUseCase
import co.fentetia.atlas.auth.pin.domain.IsPinValidUseCaseImpl
import co.fentetia.atlas.auth.pin.presentation.mappers.PinButtonTextMapper
import co.fentetia.atlas.auth.pin.presentation.mappers.PinButtonTextMapperImpl_Factory
import co.fentetia.atlas.auth.pin.presentation.mappers.PinErrorTextMapper
import co.fentetia.atlas.auth.pin.presentation.mappers.PinErrorUiStateMapperImpl_Factory
import co.fentetia.atlas.auth.pin.presentation.mappers.PinUiStateMapper
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.atlas.sardine.domain.usecase.SubmitSardineDataUseCase
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCase
import co.fentetia.common.permissions.api.domain.HasPermissionsDeniedUseCase
import co.fentetia.preferences.SecuritySettings
import kotlinx.coroutines.CoroutineDispatcher
import ns.d_2
import ns.i_2

/**
 * Each public val is one dependency source for the view model, stored in the order
 * PinViewModelImpl expects. Twenty-five are typed i_2 of their dependency.
 * authenticateUserChallengeUseCaseProvider is instead the concrete
 * AuthenticateUserChallengeUseCaseImpl_Factory, so callers must pass that factory itself and not
 * some other source for the challenge use case. The constructor only stores these sources; nothing
 * is resolved until get runs, so building the factory creates none of the dependencies. To add a
 * dependency, add a field here, a parameter in create, an argument in get and a parameter in
 * newInstance, all in matching positions.
 */
public class PinViewModelImpl_Factory(
  public val analyticsProvider: i_2<LoginAmplitudeAnalytics>,
  public val authDataStorageProvider: i_2<AuthDataStorage>,
  public val loginUseCaseProvider: i_2<LoginUseCase>,
  public val authStatesManagerProvider: i_2<AuthStatesManager>,
  public val brazeAnalyticsProvider: i_2<LoginBrazeAnalytics>,
  public val phoneNumberFormatterProvider: i_2<PhoneNumberFormatter>,
  public val syncLpsAccountUseCaseProvider: i_2<SyncLpsAccountUseCase>,
  public val pinUiStateMapperProvider: i_2<PinUiStateMapper>,
  public val configureThirdPartyAppsUseCaseProvider: i_2<ConfigureThirdPartyAppsUseCase>,
  public val hasPermissionsDeniedUseCaseProvider: i_2<HasPermissionsDeniedUseCase>,
  public val getCurrentTimeUseCaseProvider: i_2<GetCurrentTimeUseCase>,
  public val getPhoneNumberUseCaseProvider: i_2<GetPhoneNumberUseCase>,
  public val getAndUpdateSardineKeyUseCaseProvider: i_2<GetAndUpdateSardineKeyUseCase>,
  public val submitSardineDataUseCaseProvider: i_2<SubmitSardineDataUseCase>,
  public val handleSessionKeyExpiryUseCaseProvider: i_2<HandleSessionKeyExpiryUseCase>,
  public val checkDeviceBiometricStatusUseCaseProvider:
      i_2<CheckDeviceBiometricStatusUseCase>,
  public val prepareBiometricAuthenticationUseCaseProvider:
      i_2<PrepareBiometricAuthenticationUseCase>,
  public val authenticateUserChallengeUseCaseProvider:
      AuthenticateUserChallengeUseCaseImpl_Factory,
  public val biometricKeystoreManagerProvider: i_2<BiometricKeystoreManager>,
  public val securitySettingsProvider: i_2<SecuritySettings>,
  public val networkConnectivityObserverProvider: i_2<ConnectivityObserver>,
  public val isDefaultBiometricEnrollmentEnabledUseCaseProvider:
      i_2<IsDefaultBiometricEnrollmentEnabledUseCase>,
  public val enrollBiometricsUseCaseProvider: i_2<EnrollBiometricsUseCase>,
  public val setBiometricsDismissedUseCaseProvider: i_2<SetBiometricsDismissedUseCase>,
  public val isLoginPinBiometricsToggleCheckedUseCaseProvider:
      i_2<IsLoginPinBiometricsToggleCheckedUseCase>,
  public val setLoginPinBiometricsToggleCheckedUseCaseProvider:
      i_2<SetLoginPinBiometricsToggleCheckedUseCase>,
) : d_2<PinViewModelImpl> {
  // Produces a view model by calling get on every stored source and handing the results to
  // newInstance. Since newInstance calls the PinViewModelImpl constructor, each call to this
  // method yields a separate view model object. Five arguments do not come from fields. The
  // error-text and button-text mappers come from the INSTANCE objects of their own factories, and
  // IsPinValidUseCaseImpl is constructed fresh on every call. The biometric challenge signer comes
  // from SignBiometricChallengeUseCaseImpl_Factory and the dispatcher from provideIODispatcher.
  // Kotlin evaluates these arguments left to right, so the sources are queried in the order
  // listed.
  override fun get(): PinViewModelImpl = newInstance(
    analyticsProvider.get(),
    authDataStorageProvider.get(),
    loginUseCaseProvider.get(),
    authStatesManagerProvider.get(),
    brazeAnalyticsProvider.get(),
    phoneNumberFormatterProvider.get(),
    syncLpsAccountUseCaseProvider.get(),
    pinUiStateMapperProvider.get(),
    configureThirdPartyAppsUseCaseProvider.get(),
    hasPermissionsDeniedUseCaseProvider.get(),
    getCurrentTimeUseCaseProvider.get(),
    PinErrorUiStateMapperImpl_Factory.INSTANCE.get(),
    PinButtonTextMapperImpl_Factory.INSTANCE.get(),
    getPhoneNumberUseCaseProvider.get(),
    getAndUpdateSardineKeyUseCaseProvider.get(),
    submitSardineDataUseCaseProvider.get(),
    handleSessionKeyExpiryUseCaseProvider.get(),
    IsPinValidUseCaseImpl(),
    checkDeviceBiometricStatusUseCaseProvider.get(),
    prepareBiometricAuthenticationUseCaseProvider.get(),
    SignBiometricChallengeUseCaseImpl_Factory.get(),
    authenticateUserChallengeUseCaseProvider.get(),
    biometricKeystoreManagerProvider.get(),
    securitySettingsProvider.get(),
    networkConnectivityObserverProvider.get(),
    isDefaultBiometricEnrollmentEnabledUseCaseProvider.get(),
    enrollBiometricsUseCaseProvider.get(),
    setBiometricsDismissedUseCaseProvider.get(),
    isLoginPinBiometricsToggleCheckedUseCaseProvider.get(),
    setLoginPinBiometricsToggleCheckedUseCaseProvider.get(),
    CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
  )

  // Holds the entry points that build either a factory or a view model directly, with no factory
  // instance needed. Only newInstance carries @JvmStatic. Java callers therefore reach newInstance
  // as a static method of PinViewModelImpl_Factory, but must go through Companion to call create.
  public companion object {
    // Wraps the twenty-six sources in a new factory, passing them by position in the same order as
    // the constructor. Several parameter names differ from the fields they fill: phoneFormatter
    // becomes phoneNumberFormatterProvider, stateMapperImpl becomes pinUiStateMapperProvider and
    // sardineKeyUseCase becomes getAndUpdateSardineKeyUseCaseProvider. Match parameters by
    // position, not by name. No source is resolved here; the view model is built only when get is
    // called on the returned factory.
    public fun create(
      analytics: i_2<LoginAmplitudeAnalytics>,
      authDataStorage: i_2<AuthDataStorage>,
      loginUseCase: i_2<LoginUseCase>,
      authStatesManager: i_2<AuthStatesManager>,
      brazeAnalytics: i_2<LoginBrazeAnalytics>,
      phoneFormatter: i_2<PhoneNumberFormatter>,
      syncLpsAccountUseCase: i_2<SyncLpsAccountUseCase>,
      stateMapperImpl: i_2<PinUiStateMapper>,
      configureThirdPartyAppsUseCase: i_2<ConfigureThirdPartyAppsUseCase>,
      hasPermissionsDeniedUseCase: i_2<HasPermissionsDeniedUseCase>,
      getCurrentTimeUseCase: i_2<GetCurrentTimeUseCase>,
      getPhoneNumberUseCase: i_2<GetPhoneNumberUseCase>,
      sardineKeyUseCase: i_2<GetAndUpdateSardineKeyUseCase>,
      submitSardineDataUseCase: i_2<SubmitSardineDataUseCase>,
      handleSessionKeyExpiryUseCase: i_2<HandleSessionKeyExpiryUseCase>,
      checkDeviceBiometricStatusUseCase:
          i_2<CheckDeviceBiometricStatusUseCase>,
      prepareBiometricAuthenticationUseCase:
          i_2<PrepareBiometricAuthenticationUseCase>,
      authenticateUserChallengeUseCaseProvider:
          AuthenticateUserChallengeUseCaseImpl_Factory,
      biometricKeystoreManager: i_2<BiometricKeystoreManager>,
      securitySettings: i_2<SecuritySettings>,
      networkConnectivityObserver: i_2<ConnectivityObserver>,
      isDefaultBiometricEnrollmentEnabledUseCase:
          i_2<IsDefaultBiometricEnrollmentEnabledUseCase>,
      enrollBiometricsUseCase: i_2<EnrollBiometricsUseCase>,
      setBiometricsDismissedUseCase: i_2<SetBiometricsDismissedUseCase>,
      isLoginPinBiometricsToggleCheckedUseCase:
          i_2<IsLoginPinBiometricsToggleCheckedUseCase>,
      setLoginPinBiometricsToggleCheckedUseCase:
          i_2<SetLoginPinBiometricsToggleCheckedUseCase>,
    ): PinViewModelImpl_Factory = PinViewModelImpl_Factory(
      analytics,
      authDataStorage,
      loginUseCase,
      authStatesManager,
      brazeAnalytics,
      phoneFormatter,
      syncLpsAccountUseCase,
      stateMapperImpl,
      configureThirdPartyAppsUseCase,
      hasPermissionsDeniedUseCase,
      getCurrentTimeUseCase,
      getPhoneNumberUseCase,
      sardineKeyUseCase,
      submitSardineDataUseCase,
      handleSessionKeyExpiryUseCase,
      checkDeviceBiometricStatusUseCase,
      prepareBiometricAuthenticationUseCase,
      authenticateUserChallengeUseCaseProvider,
      biometricKeystoreManager,
      securitySettings,
      networkConnectivityObserver,
      isDefaultBiometricEnrollmentEnabledUseCase,
      enrollBiometricsUseCase,
      setBiometricsDismissedUseCase,
      isLoginPinBiometricsToggleCheckedUseCase,
      setLoginPinBiometricsToggleCheckedUseCase,
    )

    // Takes thirty-one already resolved dependencies and forwards them unchanged, in the same
    // order, to the PinViewModelImpl constructor, so a view model can be built without any
    // sources. It has five parameters the factory constructor lacks: pinErrorUiStateMapperImpl,
    // pinButtonTextMapperImpl, isPinValidUseCaseImpl, signBiometricChallengeUseCase and
    // dispatcher, which get fills from its own calls. pinErrorUiStateMapperImpl is typed
    // PinErrorTextMapper, yet get fills it from PinErrorUiStateMapperImpl_Factory. The parameter
    // name and its type name therefore differ.
    @JvmStatic
    public fun newInstance(
      analytics: LoginAmplitudeAnalytics,
      authDataStorage: AuthDataStorage,
      loginUseCase: LoginUseCase,
      authStatesManager: AuthStatesManager,
      brazeAnalytics: LoginBrazeAnalytics,
      phoneFormatter: PhoneNumberFormatter,
      syncLpsAccountUseCase: SyncLpsAccountUseCase,
      stateMapperImpl: PinUiStateMapper,
      configureThirdPartyAppsUseCase: ConfigureThirdPartyAppsUseCase,
      hasPermissionsDeniedUseCase: HasPermissionsDeniedUseCase,
      getCurrentTimeUseCase: GetCurrentTimeUseCase,
      pinErrorUiStateMapperImpl: PinErrorTextMapper,
      pinButtonTextMapperImpl: PinButtonTextMapper,
      getPhoneNumberUseCase: GetPhoneNumberUseCase,
      getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCase,
      submitSardineDataUseCase: SubmitSardineDataUseCase,
      handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCase,
      isPinValidUseCaseImpl: IsPinValidUseCase,
      checkDeviceBiometricStatusUseCase: CheckDeviceBiometricStatusUseCase,
      prepareBiometricAuthenticationUseCase: PrepareBiometricAuthenticationUseCase,
      signBiometricChallengeUseCase: SignBiometricChallengeUseCase,
      authenticateUserChallengeUseCase: AuthenticateUserChallengeUseCase,
      biometricKeystoreManager: BiometricKeystoreManager,
      securitySettings: SecuritySettings,
      networkConnectivityObserver: ConnectivityObserver,
      isDefaultBiometricEnrollmentEnabledUseCase: IsDefaultBiometricEnrollmentEnabledUseCase,
      enrollBiometricsUseCase: EnrollBiometricsUseCase,
      setBiometricsDismissedUseCase: SetBiometricsDismissedUseCase,
      isLoginPinBiometricsToggleCheckedUseCase: IsLoginPinBiometricsToggleCheckedUseCase,
      setLoginPinBiometricsToggleCheckedUseCase: SetLoginPinBiometricsToggleCheckedUseCase,
      dispatcher: CoroutineDispatcher,
    ): PinViewModelImpl = PinViewModelImpl(
      analytics,
      authDataStorage,
      loginUseCase,
      authStatesManager,
      brazeAnalytics,
      phoneFormatter,
      syncLpsAccountUseCase,
      stateMapperImpl,
      configureThirdPartyAppsUseCase,
      hasPermissionsDeniedUseCase,
      getCurrentTimeUseCase,
      pinErrorUiStateMapperImpl,
      pinButtonTextMapperImpl,
      getPhoneNumberUseCase,
      getAndUpdateSardineKeyUseCase,
      submitSardineDataUseCase,
      handleSessionKeyExpiryUseCase,
      isPinValidUseCaseImpl,
      checkDeviceBiometricStatusUseCase,
      prepareBiometricAuthenticationUseCase,
      signBiometricChallengeUseCase,
      authenticateUserChallengeUseCase,
      biometricKeystoreManager,
      securitySettings,
      networkConnectivityObserver,
      isDefaultBiometricEnrollmentEnabledUseCase,
      enrollBiometricsUseCase,
      setBiometricsDismissedUseCase,
      isLoginPinBiometricsToggleCheckedUseCase,
      setLoginPinBiometricsToggleCheckedUseCase,
      dispatcher,
    )
  }
}
