/*
 * Builds PaymentChannelsRepositoryImpl instances for dependency injection, fetching each
 * collaborator from its provider or factory on every get call. create turns the concrete factories
 * into the providers the constructor expects. ChannelOptionIdMapper is constructed directly and
 * the IO dispatcher comes from a static module call, so neither can be swapped through the
 * constructor.
 */
package co.fentetia.atlas.cashin.data.datasource

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.cashin.dagger.module.CashInApiModule_ProvideCashInApiFactory
import co.fentetia.atlas.cashin.data.api.CashInApi
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelCategoriesResponseMapper
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelCategoriesResponseMapperImpl_Factory
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelResponseMapperImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCaseImpl_Factory
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.preferences.PersonIdStorage
import dagger.internal.Factory
import dagger.internal.Provider

class PaymentChannelsRepositoryImpl_Factory(
  private val cashInApiProvider: Provider<CashInApi>,
  private val categoriesMapperProvider: Provider<PaymentChannelCategoriesResponseMapper>,
  private val channelResponseMapperFactory: PaymentChannelResponseMapperImpl_Factory,
  private val syncLpsProductUseCaseProvider: Provider<SyncLpsProductUseCase>,
  private val securitySettingsFactory: SecuritySettingsImpl_Factory
) : Factory<PaymentChannelsRepositoryImpl> {
  /**
   * Each call builds a new repository from fresh get calls. The cast requires the object from the
   * security settings factory to also implement PersonIdStorage, which the repository uses as its
   * source of the person id.
   */
  override fun `get`(): PaymentChannelsRepositoryImpl = PaymentChannelsRepositoryImpl(
      cashInApiProvider.get(),
      categoriesMapperProvider.get(),
      channelResponseMapperFactory.get(),
      ChannelOptionIdMapper(),
      syncLpsProductUseCaseProvider.get(),
      securitySettingsFactory.get() as PersonIdStorage,
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
  )

  companion object {
    // @JvmStatic lets Java callers use create as a plain static method. The API factory is passed
    // through unchanged, so it must already be a Provider<CashInApi>. The categories mapper and
    // LPS sync factories are wrapped in lambdas, and each get on those wrappers calls the
    // underlying factory's get once.
    @JvmStatic
    fun create(
      cashInApi: CashInApiModule_ProvideCashInApiFactory,
        channelCategoriesMapper: PaymentChannelCategoriesResponseMapperImpl_Factory,
        channelResponseMapper: PaymentChannelResponseMapperImpl_Factory,
        syncLpsProductUseCase: SyncLpsProductUseCaseImpl_Factory,
        securitySettings: SecuritySettingsImpl_Factory
  ): PaymentChannelsRepositoryImpl_Factory =
    PaymentChannelsRepositoryImpl_Factory(
          cashInApi,
        Provider<PaymentChannelCategoriesResponseMapper> { channelCategoriesMapper.get() },
        channelResponseMapper,
        Provider<SyncLpsProductUseCase> { syncLpsProductUseCase.get() },
        securitySettings
    )
  }
}
