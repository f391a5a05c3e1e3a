/*
 * Builds GetBrowsableConsentsUseCaseImpl for Dagger from two providers. create wraps the
 * providers, and get reads both and hands them to newInstance, which calls the constructor.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details.domain

import co.fentetia.atlas.lps.presentation.domain.LpsDomainConfig
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCase
import dagger.internal.Factory
import javax.inject.Provider

public class GetBrowsableConsentsUseCaseImpl_Factory(
  private val domainConfig: Provider<LpsDomainConfig>,
  private val userConsentsUseCase: Provider<GetUserConsentsUseCase>,
) : Factory<GetBrowsableConsentsUseCaseImpl> {
  /**
   * Each call reads both providers, config first, and returns a fresh instance.
   */
  override fun `get`(): GetBrowsableConsentsUseCaseImpl = newInstance(domainConfig.get(),
      userConsentsUseCase.get())

  public companion object {
    @JvmStatic
    public fun create(
      domainConfig: Provider<LpsDomainConfig>,
      userConsentsUseCase: Provider<GetUserConsentsUseCase>,
    ): GetBrowsableConsentsUseCaseImpl_Factory =
        GetBrowsableConsentsUseCaseImpl_Factory(domainConfig, userConsentsUseCase)

    // Direct constructor call that needs no providers, with arguments in constructor order.
    @JvmStatic
    public fun newInstance(domainConfig: LpsDomainConfig, userConsentsUseCase: GetUserConsentsUseCase):
        GetBrowsableConsentsUseCaseImpl = GetBrowsableConsentsUseCaseImpl(domainConfig,
        userConsentsUseCase)
  }
}
