/*
 * Serves top-up card data from a single cached card-info response. Each public getter switches to
 * the injected dispatcher, gets that shared response through getCardInfo and turns it into its own
 * result with its own mapper via mapDataOrDefineError. Because all getters read the same cache, a
 * refresh by any one of them changes what the others return next. The mutex covers writes and
 * reads of the cache, but the remote call runs outside it.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.topup.data.model.AllTransactionsMapper
import co.fentetia.atlas.topup.data.model.AllottedAmountMapper
import co.fentetia.atlas.topup.data.model.LatestTransactionMapper
import co.fentetia.atlas.topup.data.model.LimitAmountMapper
import co.fentetia.atlas.topup.data.model.SelectPhoneInfo
import co.fentetia.atlas.topup.data.model.SelectPhoneInfoMapper
import co.fentetia.atlas.topup.data.model.TopUpCard
import co.fentetia.atlas.topup.data.model.TopUpCardMapper
import co.fentetia.atlas.topup.data.model.Transaction
import co.fentetia.atlas.topup.data.model.UsedAmountMapper
import co.fentetia.atlas.topup.network.TopUpRemoteDataSource
import co.fentetia.atlas.topup.preference.TopUpPreferenceLocalDataSource
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Singleton
class DefaultTopUpCardRepository(
    private val remoteDataSource: TopUpRemoteDataSource,
    private val preferenceLocalDataSource: TopUpPreferenceLocalDataSource,
    private val dispatcher: CoroutineDispatcher,
    private val topUpCardMapper: TopUpCardMapper,
    private val limitAmountMapper: LimitAmountMapper,
    private val selectPhoneInfoMapper: SelectPhoneInfoMapper,
    private val latestTransactionMapper: LatestTransactionMapper,
    private val allTransactionsMapper: AllTransactionsMapper,
    private val allottedAmountMapper: AllottedAmountMapper,
    private val usedAmountMapper: UsedAmountMapper,
) : CoroutinesDataSourceAtlas(), TopUpCardRepository {
    /**
     * Locks only the assignment and the read of cardInfo, so two callers that both see a missing
     * or failed cache can each start a fetch, and whichever stores last is kept.
     */
    private val mutex = Mutex()
    /**
     * Holds the last response, success or error; it stays unset until the first fetch, which the
     * isInitialized check below detects.
     */
    private lateinit var cardInfo: RequestResult<CardInfoDto>

    // Reuses the cached card info unless a refresh is requested or the last fetch failed.
    private suspend fun getCardInfo(refresh: Boolean): RequestResult<CardInfoDto> {
        // Example: the first call with refresh false still fetches because nothing is cached;
        // later false calls reuse a cached success, but a cached Error forces a new fetch.
        if (refresh || ::cardInfo.isInitialized.not() || cardInfo is RequestResult.Error) {
            val result = remoteDataSource.getCardInfo()
            mutex.withLock {
                cardInfo = result
            }
        }
        // May return a result stored by another caller's concurrent fetch rather than the one just
        // made.
        mutex.withLock {
            return cardInfo
        }
    }

    override suspend fun getAllTransactions(): RequestResult<List<Transaction>> =
        withContext(dispatcher) {
            // Always refreshes, so listing transactions replaces the cache that the other getters
            // reuse.
            getCardInfo(true).mapDataOrDefineError(allTransactionsMapper)
        }

    override suspend fun getTopUpCardInfo(refresh: Boolean): RequestResult<TopUpCard> =
        withContext(dispatcher) {
            // The remaining getters follow this same pattern and differ only in the mapper
            // applied.
            getCardInfo(refresh).mapDataOrDefineError(topUpCardMapper)
        }

    override suspend fun getAllottedAmount(refresh: Boolean): RequestResult<Money> =
        withContext(dispatcher) {
            getCardInfo(refresh).mapDataOrDefineError(allottedAmountMapper)
        }

    override suspend fun getLatestTransaction(refresh: Boolean): RequestResult<Transaction> =
        withContext(dispatcher) {
            getCardInfo(refresh).mapDataOrDefineError(latestTransactionMapper)
        }

    override suspend fun getLimitAmount(refresh: Boolean): RequestResult<Money> =
        withContext(dispatcher) {
            getCardInfo(refresh).mapDataOrDefineError(limitAmountMapper)
        }

    override suspend fun getSelectPhoneInfo(refresh: Boolean): RequestResult<SelectPhoneInfo> =
        withContext(dispatcher) {
            getCardInfo(refresh).mapDataOrDefineError(selectPhoneInfoMapper)
        }

    override suspend fun getUsedAirtimeAmount(refresh: Boolean): RequestResult<Money> =
        withContext(dispatcher) {
            getCardInfo(refresh).mapDataOrDefineError(usedAmountMapper)
        }
}
