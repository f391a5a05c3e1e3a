/*
 * Creates ConfirmOtcDetailsViewModelImpl through dagger's Factory interface by taking each
 * constructor argument from its provider. The use case and mapper come from their concrete factory
 * classes, which matches the Impl casts the view model makes.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

import co.fentetia.atlas.cashout.confirmdetails.presentation.mappers.ConfirmOtcDetailsUiStateMapperImpl_Factory
import co.fentetia.atlas.cashout.options.domain.InitiateOtcDisbursementUseCaseImpl_Factory
import co.fentetia.cashout.activity.details.analytics.ConfirmDetailsAnalytics
import co.fentetia.cashout.domain.CashOutData
import dagger.internal.Factory
import dagger.internal.Provider

class ConfirmOtcDetailsViewModelImpl_Factory(
  private val cashOutDataProvider: Provider<CashOutData>,
  private val analyticsProvider: Provider<ConfirmDetailsAnalytics>,
  private val useCaseProvider: InitiateOtcDisbursementUseCaseImpl_Factory,
  private val mapperProvider: ConfirmOtcDetailsUiStateMapperImpl_Factory
) : Factory<ConfirmOtcDetailsViewModelImpl> {
  /**
   * Each call asks every provider again and returns a new view model; no instance is cached.
   */
  override fun get(): ConfirmOtcDetailsViewModelImpl {
    return ConfirmOtcDetailsViewModelImpl(
      cashOutDataProvider.get(),
      analyticsProvider.get(),
      useCaseProvider.get(),
      mapperProvider.get(),
    )
  }

  companion object
}
