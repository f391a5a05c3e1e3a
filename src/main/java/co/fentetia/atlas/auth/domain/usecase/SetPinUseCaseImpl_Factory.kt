/*
 * Builds SetPinUseCaseImpl for the injection graph. The factory holds one source per dependency,
 * and get() asks each source again on every call, so each call yields a new use case.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.repository.CoroutineAuthRepo
import co.fentetia.atlas.auth.pin.domain.CoroutineConfigureThirdPartyAppsUseCase
import co.fentetia.atlas.auth.pin.domain.CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCase
import co.fentetia.common.core.domain.GetUserIdUseCase

import inject.Factory
import inject.Provider

/**
 * Unlike the other three dependencies, configureThirdPartyAppsUseCase is taken as its concrete
 * factory rather than a Provider. Its get() result must be a
 * CoroutineConfigureThirdPartyAppsUseCase for newInstance to accept it.
 */
public class SetPinUseCaseImpl_Factory(
  private val authRepo: Provider<CoroutineAuthRepo>,
  private val configureThirdPartyAppsUseCase: CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory,
  private val getUserIdUseCase: Provider<GetUserIdUseCase>,
  private val getPhoneNumberUseCase: Provider<GetPhoneNumberUseCase>,
) : Factory<SetPinUseCaseImpl> {
  public override fun `get`(): SetPinUseCaseImpl = newInstance(
      authRepo.`get`(),
      configureThirdPartyAppsUseCase.`get`(),
      getUserIdUseCase.`get`(),
      getPhoneNumberUseCase.`get`(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      authRepo: Provider<CoroutineAuthRepo>,
      configureThirdPartyAppsUseCase: CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory,
      getUserIdUseCase: Provider<GetUserIdUseCase>,
      getPhoneNumberUseCase: Provider<GetPhoneNumberUseCase>,
    ): SetPinUseCaseImpl_Factory = SetPinUseCaseImpl_Factory(authRepo, configureThirdPartyAppsUseCase, getUserIdUseCase, getPhoneNumberUseCase)

    // newInstance skips the providers and passes already-built dependencies straight into the
    // constructor, in the same argument order that get() uses.
    @JvmStatic
    public fun newInstance(
      authRepo: CoroutineAuthRepo,
      configureThirdPartyAppsUseCase: CoroutineConfigureThirdPartyAppsUseCase,
      getUserIdUseCase: GetUserIdUseCase,
      getPhoneNumberUseCase: GetPhoneNumberUseCase,
    ): SetPinUseCaseImpl = SetPinUseCaseImpl(authRepo, configureThirdPartyAppsUseCase,
        getUserIdUseCase, getPhoneNumberUseCase)
  }
}
