/*
 * Builds CreditDetailsViewModelImpl from its dependencies for the inject framework. The mapper,
 * empty-state mapper and config factories are kept as Provider2 fields, and the use case factory
 * is kept as its concrete type. On each get(), every dependency is resolved and passed to
 * newInstance, which calls the view model constructor. Analytics comes from a shared factory
 * INSTANCE, and the payable-data mapper is created directly rather than injected.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation

import co.fentetia.atlas.lps.presentation.config.CreditDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideCreditDetailsUiConfigFactory
import co.fentetia.atlas.lps.presentation.installments.creditdetails.domain.usecase.GetCreditDetailsUseCase
import co.fentetia.atlas.lps.presentation.installments.creditdetails.domain.usecase.GetCreditDetailsUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.CreditDetailsEmptyStateUiModelMapper
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.CreditDetailsEmptyStateUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.CreditDetailsUiModelMapper
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.CreditDetailsUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.linedetails.analytics.LpsLineDetailsAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.linedetails.analytics.LpsLineDetailsAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.mapper.AccountStatusToPayableDataMapperImpl
import inject.Factory
import inject.Provider2

public class CreditDetailsViewModelImpl_Factory(
  uiModelMapper: CreditDetailsUiModelMapperImpl_Factory,
  emptyStateUiModelMapper: CreditDetailsEmptyStateUiModelMapperImpl_Factory,
  private val useCase: GetCreditDetailsUseCaseImpl_Factory,
  config: LpsUiConfigModule_ProvideCreditDetailsUiConfigFactory,
) : Factory<CreditDetailsViewModelImpl> {
  /**
   * This assignment compiles only because the concrete factory type is a subtype of Provider2, so
   * the field can be read through the interface.
   */
  private val uiModelMapper: Provider2<out CreditDetailsUiModelMapper> = uiModelMapper

  private val emptyStateUiModelMapper: Provider2<out CreditDetailsEmptyStateUiModelMapper> =
      emptyStateUiModelMapper

  private val config: Provider2<out CreditDetailsUiConfig> = config

  /**
   * Each call builds a new view model and a new AccountStatusToPayableDataMapperImpl; the
   * arguments follow the order newInstance expects.
   */
  override fun `get`(): CreditDetailsViewModelImpl = newInstance(
      LpsLineDetailsAmplitudeAnalyticsImpl_Factory.INSTANCE.get() as LpsLineDetailsAmplitudeAnalytics,
      uiModelMapper.get(),
      emptyStateUiModelMapper.get(),
      useCase.get() as GetCreditDetailsUseCase,
      config.get(),
      AccountStatusToPayableDataMapperImpl(),
  )

  public companion object {
    // Lets callers pass dependencies that are already resolved. Its parameter order must match the
    // CreditDetailsViewModelImpl constructor, because the arguments are passed by position.
    public fun newInstance(
      analytics: LpsLineDetailsAmplitudeAnalytics,
      uiModelMapper: CreditDetailsUiModelMapper,
      emptyStateUiModelMapper: CreditDetailsEmptyStateUiModelMapper,
      useCase: GetCreditDetailsUseCase,
      config: CreditDetailsUiConfig,
      accountStatusToPayableDataMapper: AccountStatusToPayableDataMapperImpl,
    ): CreditDetailsViewModelImpl = CreditDetailsViewModelImpl(analytics, uiModelMapper,
        emptyStateUiModelMapper, useCase, config, accountStatusToPayableDataMapper)
  }
}
