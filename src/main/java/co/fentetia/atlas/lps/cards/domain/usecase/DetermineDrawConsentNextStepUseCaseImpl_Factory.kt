/*
 * Builds a fresh DetermineDrawConsentNextStepUseCaseImpl on each get call from three providers:
 * one for the domain config, one for the validation use case and one for the sign request check.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.cards.config.di.LpsCardsConfigModule_ProvideLpsCardsDomainConfigFactory
import co.fentetia.atlas.lps.cards.domain.config.LpsCardsDomainConfig
import co.fentetia.useragreement.domain.usecase.HasSignRequestForProductItemIdUseCase
import co.fentetia.useragreement.domain.usecase.HasSignRequestForProductItemIdUseCaseImpl_Factory
import ns.d_2
import ns.i_2

public class DetermineDrawConsentNextStepUseCaseImpl_Factory(
  configProvider: LpsCardsConfigModule_ProvideLpsCardsDomainConfigFactory,
  validateDrawConsentRequirementsUseCaseProvider: ValidateDrawConsentRequirementsUseCaseImpl_Factory,
  private val hasSignRequestForProductItemIdUseCaseProvider: HasSignRequestForProductItemIdUseCaseImpl_Factory,
) : d_2<DetermineDrawConsentNextStepUseCaseImpl> {
  /**
   * The config and validation factories are stored as i_2 views of their result types, so get
   * relies only on their get methods.
   */
  private val configProvider: i_2<out LpsCardsDomainConfig> = configProvider
  private val validateDrawConsentRequirementsUseCaseProvider: i_2<out ValidateDrawConsentRequirementsUseCase> =
      validateDrawConsentRequirementsUseCaseProvider

  /**
   * Each call asks every provider for a value again and nothing is cached here, so whether
   * instances are shared depends on the providers.
   */
  public override fun `get`(): DetermineDrawConsentNextStepUseCaseImpl {
    val hasSignRequestForProductItemIdUseCase: HasSignRequestForProductItemIdUseCase =
        hasSignRequestForProductItemIdUseCaseProvider.get()
    return DetermineDrawConsentNextStepUseCaseImpl(configProvider.get(),
        validateDrawConsentRequirementsUseCaseProvider.get(),
        hasSignRequestForProductItemIdUseCase)
  }

  public companion object
}
