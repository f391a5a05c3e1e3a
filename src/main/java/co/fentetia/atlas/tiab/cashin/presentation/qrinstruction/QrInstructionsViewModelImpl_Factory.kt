/*
 * Builds a QrInstructionsViewModelImpl by pulling each dependency from its provider and casting it
 * to the interface the view model expects. Every get() call queries all providers again and
 * constructs a new view model instance. Analytics is the exception: it comes from the shared
 * PaymentInstructionsAnalyticsImpl_Factory.INSTANCE instead of a constructor-supplied provider. If
 * any provider yields an object of another type, the cast throws ClassCastException at
 * construction time.
 */
package co.fentetia.atlas.tiab.cashin.presentation.qrinstruction

import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericScreenDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericScreenDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.IsSDUIScreenEnabledUseCase
import co.fentetia.atlas.sdui.domain.usecase.IsSDUIScreenEnabledUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.analytics.PaymentInstructionsAnalytics
import co.fentetia.atlas.tiab.cashin.analytics.PaymentInstructionsAnalyticsImpl_Factory
import co.fentetia.atlas.tiab.cashin.api.navigation.CashInNavigator
import co.fentetia.atlas.tiab.cashin.api.navigation.QrInstructionArgs
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCase
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.navigation.CashInNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.domain.SaveOrShareBitmapUseCase
import co.fentetia.domain.SaveOrShareBitmapUseCaseImpl_Factory
import co.fentetia.navigation.presentation.HomeNavigator

import inject.Factory
import inject.InstanceFactory
import inject.Provider2

/**
 * Holds one provider per view model dependency; the error navigator comes from a generic Provider2
 * and the screen arguments from an InstanceFactory, so both depend on their casts to get the right
 * type.
 */
internal class QrInstructionsViewModelImpl_Factory(
  private val errorNavigatorProvider: Provider2,
  private val cashInNavigatorProvider: CashInNavigatorImpl_Factory,
  private val homeNavigatorProvider: HomeNavigatorImpl_Factory,
  private val paymentInstructionsUseCaseProvider: GetPaymentInstructionsUseCaseImpl_Factory,
  private val qrInstructionUiMapperProvider: QrInstructionUiMapperImpl_Factory,
  private val argsProvider: InstanceFactory,
  private val saveOrShareBitmapUseCaseProvider: SaveOrShareBitmapUseCaseImpl_Factory,
  private val isSDUIScreenEnabledUseCaseProvider: IsSDUIScreenEnabledUseCaseImpl_Factory,
  private val genericScreenDataUseCaseFactory: GetGenericScreenDataUseCaseImpl_Factory,
) : Factory {
  /**
   * Each dependency is fetched at call time, so whatever scoping the providers apply decides
   * whether instances are shared between view models.
   */
  override fun `get`(): QrInstructionsViewModelImpl = QrInstructionsViewModelImpl(
    errorNavigator = errorNavigatorProvider.get() as ActionableErrorNavigator,
    cashInNavigator = cashInNavigatorProvider.get() as CashInNavigator,
    homeNavigator = homeNavigatorProvider.get() as HomeNavigator,
    analytics = PaymentInstructionsAnalyticsImpl_Factory.INSTANCE.get() as PaymentInstructionsAnalytics,
    getPaymentInstructionsUseCase = paymentInstructionsUseCaseProvider.get() as GetPaymentInstructionsUseCase,
    uiMapper = qrInstructionUiMapperProvider.get() as QrInstructionUiMapper,
    args = argsProvider.get() as QrInstructionArgs,
    saveOrShareBitmapUseCase = saveOrShareBitmapUseCaseProvider.get() as SaveOrShareBitmapUseCase,
    isSduiScreenEnabledUseCase = isSDUIScreenEnabledUseCaseProvider.get() as IsSDUIScreenEnabledUseCase,
    getGenericScreenDataUseCase = genericScreenDataUseCaseFactory.get() as GetGenericScreenDataUseCase,
  )

  companion object
}
