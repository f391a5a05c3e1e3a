/*
 * Builds DefaultTopUpCardRepo instances for Dagger by taking one value from each injected Provider
 * and passing them, with the shared IO dispatcher, to the repository's constructor. create wires
 * the factory from a remote data source provider, the secure preferences factory as the local data
 * source, and one factory per mapper. get then resolves all of them each time it is called.
 * newInstance is the one place that fixes the constructor's argument order, so get and any direct
 * caller both go through it.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.topup.data.model.AllTransactionsMapper
import co.fentetia.atlas.topup.data.model.AllTransactionsMapper_Factory
import co.fentetia.atlas.topup.data.model.AllottedAmountMapper
import co.fentetia.atlas.topup.data.model.AllottedAmountMapper_Factory
import co.fentetia.atlas.topup.data.model.LatestTransactionMapper
import co.fentetia.atlas.topup.data.model.LatestTransactionMapper_Factory
import co.fentetia.atlas.topup.data.model.LimitAmountMapper
import co.fentetia.atlas.topup.data.model.LimitAmountMapper_Factory
import co.fentetia.atlas.topup.data.model.SelectPhoneInfoMapper
import co.fentetia.atlas.topup.data.model.SelectPhoneInfoMapper_Factory
import co.fentetia.atlas.topup.data.model.TopUpCardMapper
import co.fentetia.atlas.topup.data.model.TopUpCardMapper_Factory
import co.fentetia.atlas.topup.data.model.UsedAmountMapper
import co.fentetia.atlas.topup.data.model.UsedAmountMapper_Factory
import co.fentetia.atlas.topup.network.TopUpRemoteDataSource
import co.fentetia.atlas.topup.preference.TopUpPreferenceLocalDataSource
import co.fentetia.atlas.topup.preference.TopUpSecurePreferences_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds providers rather than instances, so nothing is resolved until get runs. The preferences
 * provider is declared with out variance so that a provider of a subtype of
 * TopUpPreferenceLocalDataSource fits, such as the secure preferences factory passed by create.
 */
public class DefaultTopUpCardRepo_Factory(
    private val networkProvider: Provider<TopUpRemoteDataSource>,
    private val preferencesProvider: Provider<out TopUpPreferenceLocalDataSource>,
    private val topUpCardMapperProvider: Provider<TopUpCardMapper>,
    private val limitAmountMapperProvider: Provider<LimitAmountMapper>,
    private val selectPhoneInfoMapperProvider: Provider<SelectPhoneInfoMapper>,
    private val latestTransactionMapperProvider: Provider<LatestTransactionMapper>,
    private val allTransactionsMapperProvider: Provider<AllTransactionsMapper>,
    private val allottedAmountMapperProvider: Provider<AllottedAmountMapper>,
    private val usedAmountMapperProvider: Provider<UsedAmountMapper>,
) : Factory<DefaultTopUpCardRepo> {
  /**
   * Calls get on every provider and builds a new repository on each call, keeping no instance of
   * its own. The dispatcher comes from the static CoroutineModule provider, not from a constructor
   * provider.
   */
  public override fun `get`(): DefaultTopUpCardRepo = newInstance(
      networkProvider.get(),
      preferencesProvider.get(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
      topUpCardMapperProvider.get(),
      limitAmountMapperProvider.get(),
      selectPhoneInfoMapperProvider.get(),
      latestTransactionMapperProvider.get(),
      allTransactionsMapperProvider.get(),
      allottedAmountMapperProvider.get(),
      usedAmountMapperProvider.get(),
  )

  public companion object {
    // Accepts the concrete mapper and preferences factories and stores them as Providers, so each
    // mapper is obtained through its own factory whenever get asks for it.
    @JvmStatic
    public fun create(
      network: Provider<TopUpRemoteDataSource>,
      preferences: TopUpSecurePreferences_Factory,
      topUpCardMapper: TopUpCardMapper_Factory,
      limitAmountMapper: LimitAmountMapper_Factory,
      selectPhoneInfoMapper: SelectPhoneInfoMapper_Factory,
      latestTransactionMapper: LatestTransactionMapper_Factory,
      allTransactionsMapper: AllTransactionsMapper_Factory,
      allottedAmountMapper: AllottedAmountMapper_Factory,
      usedAmountMapper: UsedAmountMapper_Factory,
    ): DefaultTopUpCardRepo_Factory = DefaultTopUpCardRepo_Factory(
        network,
        preferences,
        topUpCardMapper,
        limitAmountMapper,
        selectPhoneInfoMapper,
        latestTransactionMapper,
        allTransactionsMapper,
        allottedAmountMapper,
        usedAmountMapper,
    )

    // Argument order matches the DefaultTopUpCardRepo constructor, with the IO dispatcher third,
    // between the local data source and the first mapper. Any reordering on either side must be
    // mirrored here, or arguments of the same type would be passed to the wrong parameters.
    @JvmStatic
    public fun newInstance(
      remoteDataSource: TopUpRemoteDataSource,
      localDataSource: TopUpPreferenceLocalDataSource,
      ioDispatcher: CoroutineDispatcher,
      topUpCardMapper: TopUpCardMapper,
      limitAmountMapper: LimitAmountMapper,
      selectPhoneInfoMapper: SelectPhoneInfoMapper,
      latestTransactionMapper: LatestTransactionMapper,
      allTransactionsMapper: AllTransactionsMapper,
      allottedAmountMapper: AllottedAmountMapper,
      usedAmountMapper: UsedAmountMapper,
    ): DefaultTopUpCardRepo = DefaultTopUpCardRepo(
        remoteDataSource,
        localDataSource,
        ioDispatcher,
        topUpCardMapper,
        limitAmountMapper,
        selectPhoneInfoMapper,
        latestTransactionMapper,
        allTransactionsMapper,
        allottedAmountMapper,
        usedAmountMapper,
    )
  }
}
