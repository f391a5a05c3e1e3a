/*
 * Creates PaymentCredentialsRepositoryImpl instances for dependency injection, resolving the API,
 * both mappers, the currency and the LPS sync use case from providers on each get call. create
 * takes concrete factory types and passes them straight through as those providers. The person id
 * storage comes from a cast of the security settings object, and the IO dispatcher from a static
 * module call, so neither is supplied through a provider.
 */
package co.fentetia.atlas.cashin.data.datasource

import co.fentetia.atlas.android.core.dagger.CurrencyModule_ProvidesCurrencyFactory
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.cashin.dagger.module.CashInApiModule_ProvideCashInApiFactory
import co.fentetia.atlas.cashin.data.api.CashInApi
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelTypeMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapper
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapperImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCaseImpl_Factory
import co.fentetia.cashin.data.mapper.PaymentChannelTypeMapper
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.preferences.PersonIdStorage
import dagger.internal.Factory
import dagger.internal.Provider

class PaymentCredentialsRepositoryImpl_Factory(
  private val cashInApiProvider: Provider<CashInApi>,
  private val paymentChannelDetailsMapperProvider: Provider<PaymentChannelDetailsMapper>,
  private val paymentChannelTypeMapperProvider: Provider<PaymentChannelTypeMapper>,
  private val currencyProvider: Provider<Currency>,
  private val syncLpsProductUseCaseProvider: Provider<SyncLpsProductUseCase>,
  private val securitySettingsFactory: SecuritySettingsImpl_Factory
) : Factory<PaymentCredentialsRepositoryImpl> {
  /**
   * Each call builds a new repository, and whether its collaborators are shared instances depends
   * on the providers. The cast needs the security settings implementation to also be a
   * PersonIdStorage.
   */
  override fun `get`(): PaymentCredentialsRepositoryImpl = PaymentCredentialsRepositoryImpl(
      cashInApiProvider.get(),
      paymentChannelDetailsMapperProvider.get(),
      paymentChannelTypeMapperProvider.get(),
      currencyProvider.get(),
      syncLpsProductUseCaseProvider.get(),
      securitySettingsFactory.get() as PersonIdStorage,
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
  )

  companion object {
    // @JvmStatic exposes create as a static method to Java. Each factory argument is handed over
    // unwrapped, so each must itself be a Provider of the type the constructor declares.
    @JvmStatic
    fun create(
      cashInApi: CashInApiModule_ProvideCashInApiFactory,
        paymentChannelDetailsMapper: PaymentChannelDetailsMapperImpl_Factory,
        paymentChannelTypeMapper: PaymentChannelTypeMapperImpl_Factory,
        currency: CurrencyModule_ProvidesCurrencyFactory,
        syncLpsProductUseCase: SyncLpsProductUseCaseImpl_Factory,
        securitySettings: SecuritySettingsImpl_Factory
  ): PaymentCredentialsRepositoryImpl_Factory =
    PaymentCredentialsRepositoryImpl_Factory(
          cashInApi,
        paymentChannelDetailsMapper,
        paymentChannelTypeMapper,
        currency,
        syncLpsProductUseCase,
        securitySettings
    )
  }
}
