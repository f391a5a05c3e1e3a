/*
 * Supplies PaymentChannelsRepoImpl instances to the Dagger graph. Each get() call builds a new
 * repository from the five injected providers, plus a ChannelOptionIdMapper created on the spot
 * and the IO dispatcher taken from the coroutine module's static provider method. The companion
 * create function is the static way to wrap those five providers in a factory.
 */
package co.fentetia.atlas.cashin.data.datasource

import co.fentetia.atlas.cashin.data.api.CashInApi
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelCategoriesResponseMapper
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelResponseMapper
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.preferences.PersonIdStorage
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The providers are held unresolved, so no dependency is fetched until get() runs.
 */
public class PaymentChannelsRepoImpl_Factory(
  private val cashInApiProvider: Provider<CashInApi>,
  private val categoriesMapperProvider: Provider<PaymentChannelCategoriesResponseMapper>,
  private val responseMapperProvider: Provider<PaymentChannelResponseMapper>,
  private val syncLpsProductUseCaseProvider: Provider<SyncLpsProductUseCase>,
  private val personIdStorageProvider: Provider<PersonIdStorage>,
) : Factory<PaymentChannelsRepoImpl> {
  /**
   * Arguments are passed by position and must follow the PaymentChannelsRepoImpl constructor
   * order. ChannelOptionIdMapper and the dispatcher are not providers, so changing how either is
   * supplied means editing this body, not create's parameters.
   */
  public override fun `get`(): PaymentChannelsRepoImpl = PaymentChannelsRepoImpl(
      cashInApiProvider.get(),
      categoriesMapperProvider.get(),
      responseMapperProvider.get(),
      ChannelOptionIdMapper(),
      syncLpsProductUseCaseProvider.get(),
      personIdStorageProvider.get(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
  )

  public companion object {
    // @JvmStatic lets Java callers call create directly on the factory class instead of going
    // through Companion.
    @JvmStatic
    public fun create(
      cashInApi: Provider<CashInApi>,
      channelCategoriesMapper: Provider<PaymentChannelCategoriesResponseMapper>,
      responseMapperProvider: Provider<PaymentChannelResponseMapper>,
      syncLpsProductUseCase: Provider<SyncLpsProductUseCase>,
      personIdStorage: Provider<PersonIdStorage>,
    ): PaymentChannelsRepoImpl_Factory = PaymentChannelsRepoImpl_Factory(
        cashInApi,
        channelCategoriesMapper,
        responseMapperProvider,
        syncLpsProductUseCase,
        personIdStorage
    )
  }
}
