/*
 * Supplies DefaultTopUpCardRepository objects to Dagger through its Factory interface. The
 * constructor takes one Provider for each of nine dependencies: the remote and preference data
 * sources and seven mappers. get() asks every provider for its value and hands the values to
 * newInstance, which calls the repository constructor. The IO dispatcher is the one dependency not
 * held as a provider.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.topup.data.model.AllTransactionsMapper
import co.fentetia.atlas.topup.data.model.AllottedAmountMapper
import co.fentetia.atlas.topup.data.model.LatestTransactionMapper
import co.fentetia.atlas.topup.data.model.LimitAmountMapper
import co.fentetia.atlas.topup.data.model.SelectPhoneInfoMapper
import co.fentetia.atlas.topup.data.model.TopUpCardMapper
import co.fentetia.atlas.topup.data.model.UsedAmountMapper
import co.fentetia.atlas.topup.network.TopUpRemoteDataSource
import co.fentetia.atlas.topup.preference.TopUpPreferenceLocalDataSource
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Providers are stored, not resolved, so no dependency is fetched until get() runs.
 */
class DefaultTopUpCardRepository_Factory(
    private val remoteDataSourceProvider: Provider<TopUpRemoteDataSource>,
    private val preferenceDataSourceProvider: Provider<TopUpPreferenceLocalDataSource>,
    private val topUpCardMapperProvider: Provider<TopUpCardMapper>,
    private val limitAmountMapperProvider: Provider<LimitAmountMapper>,
    private val selectPhoneInfoMapperProvider: Provider<SelectPhoneInfoMapper>,
    private val latestTransactionMapperProvider: Provider<LatestTransactionMapper>,
    private val allTransactionsMapperProvider: Provider<AllTransactionsMapper>,
    private val allottedAmountMapperProvider: Provider<AllottedAmountMapper>,
    private val usedAmountMapperProvider: Provider<UsedAmountMapper>,
) : Factory<DefaultTopUpCardRepository> {

    override fun get(): DefaultTopUpCardRepository {
        // The dispatcher comes from the call on CoroutineModule_ProvideIODispatcherFactory each
        // time get() runs and goes third, matching the constructor's order. The providers' values
        // fill the remaining slots in the order they are declared.
        return newInstance(remoteDataSourceProvider.get(), preferenceDataSourceProvider.get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), topUpCardMapperProvider.get(), limitAmountMapperProvider.get(), selectPhoneInfoMapperProvider.get(), latestTransactionMapperProvider.get(), allTransactionsMapperProvider.get(), allottedAmountMapperProvider.get(), usedAmountMapperProvider.get())
    }

    companion object {
        /**
         * Can be called without providers, for example with ready-made values. Its ten parameters
         * mirror the repository constructor one to one, so a change to that constructor needs the
         * same change here and in get().
         */
        fun newInstance(
            remoteDataSource: TopUpRemoteDataSource,
            preferenceDataSource: TopUpPreferenceLocalDataSource,
            ioDispatcher: CoroutineDispatcher,
            topUpCardMapper: TopUpCardMapper,
            limitAmountMapper: LimitAmountMapper,
            selectPhoneInfoMapper: SelectPhoneInfoMapper,
            latestTransactionMapper: LatestTransactionMapper,
            allTransactionsMapper: AllTransactionsMapper,
            allottedAmountMapper: AllottedAmountMapper,
            usedAmountMapper: UsedAmountMapper,
        ): DefaultTopUpCardRepository {
            return DefaultTopUpCardRepository(remoteDataSource, preferenceDataSource, ioDispatcher, topUpCardMapper, limitAmountMapper, selectPhoneInfoMapper, latestTransactionMapper, allTransactionsMapper, allottedAmountMapper, usedAmountMapper)
        }
    }
}
