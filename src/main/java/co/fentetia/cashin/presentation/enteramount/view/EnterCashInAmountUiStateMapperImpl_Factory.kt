/*
 * Builds EnterCashInAmountUiStateMapperImpl instances for the Dagger graph. get takes a value from
 * each of the three provider factories and passes them to newInstance in constructor order.
 */
package co.fentetia.cashin.presentation.enteramount.view

import co.fentetia.cashin.dagger.module.EnterCashInAmountPresentationModule_Companion_ProvidePlatformCurrencyFactory
import co.fentetia.configs.cashin.CashInModule_ProvideIsCurrencyOnTheLeftFactory
import dagger.internal.Factory

class EnterCashInAmountUiStateMapperImpl_Factory(
  private val resourceProviderProvider: EnterAmountScreenResourceProviderImpl_Factory,
  private val platformCurrencyProvider: EnterCashInAmountPresentationModule_Companion_ProvidePlatformCurrencyFactory,
  private val isCurrencyOnTheLeftProvider: CashInModule_ProvideIsCurrencyOnTheLeftFactory,
) : Factory<EnterCashInAmountUiStateMapperImpl> {
  /**
   * Each call asks every provider again, so whether the mapper's inputs are shared depends on
   * those providers.
   */
  override fun `get`(): EnterCashInAmountUiStateMapperImpl = newInstance(
      resourceProviderProvider.`get`(),
      platformCurrencyProvider.`get`(),
      isCurrencyOnTheLeftProvider.`get`(),
  )

  companion object {
    // @JvmStatic exposes newInstance as a static method, so Java callers can build the mapper
    // without a factory instance.
    @JvmStatic
    fun newInstance(
      resourceProvider: EnterAmountScreenResourceProvider,
      platformCurrency: String,
      isCurrencyOnTheLeft: Boolean,
    ): EnterCashInAmountUiStateMapperImpl = EnterCashInAmountUiStateMapperImpl(
        resourceProvider,
        platformCurrency,
        isCurrencyOnTheLeft,
    )
  }
}
