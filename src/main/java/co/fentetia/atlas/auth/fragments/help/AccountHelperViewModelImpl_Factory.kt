/*
 * Builds AccountHelperViewModelImpl instances from injected providers. The factory holds one
 * provider per dependency, and get() resolves each of them when it is called, then passes the
 * results to newInstance, which is the single place that calls the view model constructor.
 * Analytics is not held as a field; it comes from AccountHelperAmplitudeAnalyticsImpl_Factory's
 * companion get() on each call. create is the companion entry point that wraps the providers into
 * a factory.
 */
package co.fentetia.atlas.auth.fragments.help

import co.fentetia.atlas.auth.analytics.AccountHelperAmplitudeAnalytics
import co.fentetia.atlas.auth.analytics.AccountHelperAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCase
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.atlas.sardine.domain.usecase.SubmitSardineDataUseCase
import ns.Factory
import ns.Provider

/**
 * The fields are providers rather than values, so each get() call fetches its dependencies anew;
 * whether those are shared instances depends on the providers passed to create.
 */
class AccountHelperViewModelImpl_Factory(
  private val statesManagerProvider: Provider<AuthStatesManager>,
  private val phoneNumberUpdateEnabledProvider: Provider<Boolean>,
  private val requestResetPinUseCaseProvider: Provider<RequestResetPinUseCase>,
  private val authDataStorageProvider: Provider<AuthDataStorage>,
  private val getAndUpdateSardineKeyUseCaseProvider: Provider<GetAndUpdateSardineKeyUseCase>,
  private val submitSardineDataUseCaseProvider: Provider<SubmitSardineDataUseCase>,
  private val handleSessionKeyExpiryUseCaseProvider: HandleSessionKeyExpiryUseCaseImpl_Factory,
) : Factory<AccountHelperViewModelImpl> {
  /**
   * Arguments follow the constructor's order, with analytics inserted second; both casts narrow
   * the results to the interface types that newInstance declares.
   */
  override fun `get`(): AccountHelperViewModelImpl = newInstance(statesManagerProvider.`get`(),
      AccountHelperAmplitudeAnalyticsImpl_Factory.`get`() as AccountHelperAmplitudeAnalytics,
      phoneNumberUpdateEnabledProvider.`get`(), requestResetPinUseCaseProvider.`get`(),
      authDataStorageProvider.`get`(), getAndUpdateSardineKeyUseCaseProvider.`get`(),
      submitSardineDataUseCaseProvider.`get`(),
      handleSessionKeyExpiryUseCaseProvider.`get`() as HandleSessionKeyExpiryUseCase)

  public companion object {
    // Only forwards its arguments, in the same order, to the constructor; the last parameter is
    // the concrete session-key-expiry factory, not a generic provider.
    @JvmStatic
    fun create(
      statesManager: Provider<AuthStatesManager>,
      isPhoneNumberUpdateEnabledForUnAuthenticatedUser: Provider<Boolean>,
      requestResetPinUseCase: Provider<RequestResetPinUseCase>,
      authDataStorage: Provider<AuthDataStorage>,
      getAndUpdateSardineKeyUseCase: Provider<GetAndUpdateSardineKeyUseCase>,
      submitSardineDataUseCase: Provider<SubmitSardineDataUseCase>,
      factory: HandleSessionKeyExpiryUseCaseImpl_Factory,
    ): AccountHelperViewModelImpl_Factory = AccountHelperViewModelImpl_Factory(statesManager,
        isPhoneNumberUpdateEnabledForUnAuthenticatedUser, requestResetPinUseCase, authDataStorage,
        getAndUpdateSardineKeyUseCase, submitSardineDataUseCase, factory)

    // Takes already-resolved dependencies, so callers that hold concrete objects can build the
    // view model without going through providers.
    @JvmStatic
    fun newInstance(
      statesManager: AuthStatesManager,
      analytics: AccountHelperAmplitudeAnalytics,
      isPhoneNumberUpdateEnabledForUnAuthenticatedUser: Boolean,
      requestResetPinUseCase: RequestResetPinUseCase,
      authDataStorage: AuthDataStorage,
      getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCase,
      submitSardineDataUseCase: SubmitSardineDataUseCase,
      handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCase,
    ): AccountHelperViewModelImpl = AccountHelperViewModelImpl(statesManager, analytics,
        isPhoneNumberUpdateEnabledForUnAuthenticatedUser, requestResetPinUseCase, authDataStorage,
        getAndUpdateSardineKeyUseCase, submitSardineDataUseCase, handleSessionKeyExpiryUseCase)
  }
}
