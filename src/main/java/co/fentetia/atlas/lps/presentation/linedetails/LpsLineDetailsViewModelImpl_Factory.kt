/*
 * Builds a new LpsLineDetailsViewModelImpl on each get() call. The UI state mapper, payment hooks
 * and fetch use case come from their providers, and the empty-state mapper comes from its factory.
 * The analytics instance comes from the shared
 * LpsLineDetailsAmplitudeAnalyticsImpl_Factory.INSTANCE, while ResolveAgreementContentUseCaseImpl
 * is constructed directly, so neither needs a constructor parameter.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.domain.usecase.FetchLineDetailsUseCase
import co.fentetia.atlas.lps.domain.usecase.ResolveAgreementContentUseCaseImpl
import co.fentetia.atlas.lps.presentation.linedetails.analytics.LpsLineDetailsAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LpsLineDetailsEmptyStateUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LpsLineDetailsUiStateMapper
import dagger.internal.Factory
import dagger.internal.Provider

class LpsLineDetailsViewModelImpl_Factory(
  private val uiStateMapperFactory: Provider<LpsLineDetailsUiStateMapper>,
  private val paymentHooksFactory: Provider<LpsPaymentHooks>,
  private val fetchLineDetailsUseCaseFactory: Provider<FetchLineDetailsUseCase>,
  private val emptyStateMapperFactory: LpsLineDetailsEmptyStateUiModelMapperImpl_Factory,
) : Factory<LpsLineDetailsViewModelImpl> {
  /**
   * Arguments are passed by position, so their order must match the parameter order of the view
   * model constructor.
   */
  override fun get(): LpsLineDetailsViewModelImpl = LpsLineDetailsViewModelImpl(
    LpsLineDetailsAmplitudeAnalyticsImpl_Factory.INSTANCE.get(),
    uiStateMapperFactory.get(),
    paymentHooksFactory.get(),
    fetchLineDetailsUseCaseFactory.get(),
    ResolveAgreementContentUseCaseImpl(),
    emptyStateMapperFactory.get()
  )

  companion object
}
