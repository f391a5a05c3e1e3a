/*
 * Builds ConfirmPinViewModelImpl for the injection graph. The factory holds one provider per
 * dependency. get() resolves each of them and passes the results to newInstance, which calls the
 * constructor in the same positional order. create wires up the factory, and newInstance can be
 * called directly when the dependencies are already at hand. The constructor, create, get and
 * newInstance all share one parameter order, so any change to the view model's constructor has to
 * be mirrored in all four.
 */
package co.fentetia.atlas.auth.fragments.pin.confirmpin

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.auth.analytics.ConfirmPinAmplitudeAnalytics
import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractor
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.usecase.CanEnrollBiometricsUseCase
import co.fentetia.atlas.auth.domain.usecase.CanEnrollBiometricsUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCase
import co.fentetia.atlas.auth.domain.usecase.SetBiometricsDismissedUseCase
import co.fentetia.atlas.auth.pin.domain.ConfigureThirdPartyAppsUseCase
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.preferences.SecuritySettings
import injection.InstanceFactory
import injection.InstanceProvider

/**
 * Every field is a provider rather than an instance, so dependencies are looked up only when a
 * view model is built. The biometrics dependency is the concrete
 * CanEnrollBiometricsUseCaseImpl_Factory instead of an InstanceProvider.
 */
class ConfirmPinViewModelImpl_Factory(
  private val authDataStorage: InstanceProvider<AuthDataStorage>,
  private val authStatesManager: InstanceProvider<AuthStatesManager>,
  private val brazeUserTracker: InstanceProvider<BrazeUserTracker>,
  private val authFlow: InstanceProvider<AtlasAuthInteractor>,
  private val analytics: InstanceProvider<ConfirmPinAmplitudeAnalytics>,
  private val phoneFormatter: InstanceProvider<PhoneNumberFormatterImpl>,
  private val securitySettings: InstanceProvider<SecuritySettings>,
  private val configureThirdPartyAppsUseCase: InstanceProvider<ConfigureThirdPartyAppsUseCase>,
  private val syncLpsUseCase: InstanceProvider<SyncLpsAccountUseCase>,
  private val enrollBiometricsUseCase: InstanceProvider<EnrollBiometricsUseCase>,
  private val setBiometricsDismissedUseCase: InstanceProvider<SetBiometricsDismissedUseCase>,
  private val canEnrollBiometricsUseCaseProvider: CanEnrollBiometricsUseCaseImpl_Factory,
) : InstanceFactory<ConfirmPinViewModelImpl> {

  /**
   * Calls every provider's get() afresh on each call, so each call yields a new view model;
   * whether the dependencies are shared between those view models depends on how the providers are
   * scoped. The result of canEnrollBiometricsUseCaseProvider.get() is passed where newInstance
   * expects a CanEnrollBiometricsUseCase.
   */
  override fun get(): ConfirmPinViewModelImpl {
    return newInstance(authDataStorage.get(), authStatesManager.get(), brazeUserTracker.get(), authFlow.get(), analytics.get(), phoneFormatter.get(), securitySettings.get(), configureThirdPartyAppsUseCase.get(), syncLpsUseCase.get(), enrollBiometricsUseCase.get(), setBiometricsDismissedUseCase.get(), canEnrollBiometricsUseCaseProvider.get())
  }

  companion object {
    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    fun create(
      authDataStorage: InstanceProvider<AuthDataStorage>,
      authStatesManager: InstanceProvider<AuthStatesManager>,
      brazeUserTracker: InstanceProvider<BrazeUserTracker>,
      authFlow: InstanceProvider<AtlasAuthInteractor>,
      analytics: InstanceProvider<ConfirmPinAmplitudeAnalytics>,
      phoneFormatter: InstanceProvider<PhoneNumberFormatterImpl>,
      securitySettings: InstanceProvider<SecuritySettings>,
      configureThirdPartyAppsUseCase: InstanceProvider<ConfigureThirdPartyAppsUseCase>,
      syncLpsUseCase: InstanceProvider<SyncLpsAccountUseCase>,
      enrollBiometricsUseCase: InstanceProvider<EnrollBiometricsUseCase>,
      setBiometricsDismissedUseCase: InstanceProvider<SetBiometricsDismissedUseCase>,
      canEnrollBiometricsUseCaseProvider: CanEnrollBiometricsUseCaseImpl_Factory,
    ): ConfirmPinViewModelImpl_Factory {
      return ConfirmPinViewModelImpl_Factory(authDataStorage, authStatesManager, brazeUserTracker, authFlow, analytics, phoneFormatter, securitySettings, configureThirdPartyAppsUseCase, syncLpsUseCase, enrollBiometricsUseCase, setBiometricsDismissedUseCase, canEnrollBiometricsUseCaseProvider)
    }

    /**
     * Takes resolved instances instead of providers, so it can build a view model without a
     * factory.
     */
    fun newInstance(
      authDataStorage: AuthDataStorage,
      authStatesManager: AuthStatesManager,
      brazeUserTracker: BrazeUserTracker,
      authFlow: AtlasAuthInteractor,
      analytics: ConfirmPinAmplitudeAnalytics,
      phoneFormatter: PhoneNumberFormatterImpl,
      securitySettings: SecuritySettings,
      configureThirdPartyAppsUseCase: ConfigureThirdPartyAppsUseCase,
      syncLpsUseCase: SyncLpsAccountUseCase,
      enrollBiometricsUseCase: EnrollBiometricsUseCase,
      setBiometricsDismissedUseCase: SetBiometricsDismissedUseCase,
      canEnrollBiometricsUseCase: CanEnrollBiometricsUseCase,
    ): ConfirmPinViewModelImpl {
      return ConfirmPinViewModelImpl(authDataStorage, authStatesManager, brazeUserTracker, authFlow, analytics, phoneFormatter, securitySettings, configureThirdPartyAppsUseCase, syncLpsUseCase, enrollBiometricsUseCase, setBiometricsDismissedUseCase, canEnrollBiometricsUseCase)
    }
  }
}
