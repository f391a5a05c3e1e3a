/*
 * Supplies PaymentCredentialsRepoImpl instances to the Dagger graph. Each get() call builds a new
 * repository from six injected providers and adds the IO dispatcher from the coroutine module's
 * static provider method. The companion create function wraps those six providers in a factory.
 */
package co.fentetia.atlas.cashin.data.datasource

import co.fentetia.atlas.cashin.data.api.CashInApi
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapper
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.cashin.data.mapper.PaymentChannelTypeMapper
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.preferences.PersonIdStorage
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Provider order here matches the repository constructor. Nothing is resolved until get() is
 * called.
 */
public class PaymentCredentialsRepoImpl_Factory(
  private val cashInApiProvider: Provider<CashInApi>,
  private val detailsMapperProvider: Provider<PaymentChannelDetailsMapper>,
  private val typeMapperProvider: Provider<PaymentChannelTypeMapper>,
  private val currencyProvider: Provider<Currency>,
  private val syncLpsProductUseCaseProvider: Provider<SyncLpsProductUseCase>,
  private val personIdStorageProvider: Provider<PersonIdStorage>,
) : Factory<PaymentCredentialsRepoImpl> {
  /**
   * The dispatcher is not injected through a provider, so swapping it requires changing this call,
   * not create's parameters.
   */
  public override fun `get`(): PaymentCredentialsRepoImpl =
      PaymentCredentialsRepoImpl(cashInApiProvider.get(), detailsMapperProvider.get(), typeMapperProvider.get(),
      currencyProvider.get(), syncLpsProductUseCaseProvider.get(), personIdStorageProvider.get(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  public companion object {
    // @JvmStatic exposes create as a true static method to Java callers. Its parameters are passed
    // straight through to the constructor in the same order.
    @JvmStatic
    public fun create(
      cashInApi: Provider<CashInApi>,
      paymentChannelDetailsMapper: Provider<PaymentChannelDetailsMapper>,
      paymentChannelTypeMapper: Provider<PaymentChannelTypeMapper>,
      currency: Provider<Currency>,
      syncLpsProductUseCase: Provider<SyncLpsProductUseCase>,
      personIdStorage: Provider<PersonIdStorage>,
    ): PaymentCredentialsRepoImpl_Factory =
        PaymentCredentialsRepoImpl_Factory(cashInApi, paymentChannelDetailsMapper,
        paymentChannelTypeMapper, currency, syncLpsProductUseCase,
        personIdStorage)
  }
}
