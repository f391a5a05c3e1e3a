/*
 * Creates the payment-date ViewModel from a navigation key supplied at runtime plus dependencies
 * drawn from the injected factory's providers. Each create call fetches fresh values from the
 * use-case, calendar-mapper and UI-config providers.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate

import androidx.lifecycle.ViewModel

import co.fentetia.atlas.lps.domain.usecase.GetProjectedFeesUseCase
import co.fentetia.atlas.lps.presentation.config.di.PaymentDateUiConfig
import co.fentetia.atlas.lps.presentation.lending.LendingPaymentDateNavKey
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithNavKey

class LendingPaymentDateViewModelAssistedFactory_Impl(
  private val factory: LendingPaymentDateViewModelImpl_Factory,
) : ViewModelAssistedFactoryWithNavKey<LendingPaymentDateNavKey> {
  public override fun create(navKey: LendingPaymentDateNavKey): ViewModel {
    val getProjectedFeesUseCase: GetProjectedFeesUseCase = factory.getProjectedFeesUseCaseProvider.get()
    val calendarStateMapper = factory.calendarStateMapperProvider.get()
    val paymentDateUiConfig: PaymentDateUiConfig = factory.paymentDateUiConfigProvider.get()
    // Argument order must follow the LendingPaymentDateViewModelImpl constructor: navKey first,
    // then the three provided dependencies.
    return LendingPaymentDateViewModelImpl(navKey, getProjectedFeesUseCase, calendarStateMapper, paymentDateUiConfig)
  }

  public companion object
}
