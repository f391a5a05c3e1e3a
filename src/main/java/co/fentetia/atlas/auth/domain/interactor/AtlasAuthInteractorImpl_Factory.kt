/*
 * Dagger factory that builds AtlasAuthInteractorImpl from four providers. create stores them,
 * get() resolves each one and hands the values to newInstance, and newInstance calls the
 * constructor in its parameter order.
 */
package co.fentetia.atlas.auth.domain.interactor

import co.fentetia.atlas.auth.domain.repository.AuthRepo
import co.fentetia.atlas.auth.domain.usecase.RegisterUserUseCase
import co.fentetia.preferences.SecuritySettings
import dagger.internal.Factory
import dagger.internal.Provider

public class AtlasAuthInteractorImpl_Factory(
  private val authRepoProvider: Provider<AuthRepo>,
  private val securitySettingsProvider: Provider<SecuritySettings>,
  private val shouldSendPromoterPromoCodeSegmentProvider: Provider<Boolean>,
  private val registerUserUseCaseProvider: Provider<RegisterUserUseCase>,
) : Factory<AtlasAuthInteractorImpl> {

  /**
   * Every get() asks all four providers again, so the Boolean flag is read once per built instance
   * and stays fixed for that instance's life.
   */
  override fun get(): AtlasAuthInteractorImpl =
      newInstance(authRepoProvider.get(), securitySettingsProvider.get(), shouldSendPromoterPromoCodeSegmentProvider.get(), registerUserUseCaseProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
        authRepo: Provider<AuthRepo>,
        securitySettings: Provider<SecuritySettings>,
        shouldSendPromoterPromoCodeSegment: Provider<Boolean>,
        registerUserUseCase: Provider<RegisterUserUseCase>,
    ): AtlasAuthInteractorImpl_Factory =
        AtlasAuthInteractorImpl_Factory(authRepo, securitySettings, shouldSendPromoterPromoCodeSegment, registerUserUseCase)

    // Takes ready values instead of providers, so callers that already hold the dependencies can
    // build the interactor without a factory.
    @JvmStatic
    public fun newInstance(
        authRepo: AuthRepo,
        securitySettings: SecuritySettings,
        shouldSendPromoterPromoCodeSegment: Boolean,
        registerUserUseCase: RegisterUserUseCase,
    ): AtlasAuthInteractorImpl =
        AtlasAuthInteractorImpl(authRepo, securitySettings, shouldSendPromoterPromoCodeSegment, registerUserUseCase)
  }
}
