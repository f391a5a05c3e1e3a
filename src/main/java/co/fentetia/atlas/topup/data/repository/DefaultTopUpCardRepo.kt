/*
 * Serves top-up card details, limits, amounts, phone info and transactions from one card-info
 * response that is fetched remotely and kept in memory. Each public getter switches to the
 * injected dispatcher, gets the response through getCardInfo and passes it with its own mapper to
 * the inherited mapDataOrDefineError. This lets one fetch feed several getters, and the shared
 * cache is guarded by a mutex.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.topup.data.model.AllTransactionsMapper
import co.fentetia.atlas.topup.data.model.AllottedAmountMapper
import co.fentetia.atlas.topup.network.model.NetworkCardInfo
import co.fentetia.atlas.topup.data.model.LatestTransactionMapper
import co.fentetia.atlas.topup.data.model.LimitAmountMapper
import co.fentetia.atlas.topup.data.model.SelectPhoneInfo
import co.fentetia.atlas.topup.data.model.SelectPhoneInfoMapper
import co.fentetia.atlas.topup.data.model.TopUpCard
import co.fentetia.atlas.topup.data.model.TopUpCardMapper
import co.fentetia.atlas.topup.data.model.Transaction
import co.fentetia.atlas.topup.data.model.UsedAmountMapper
import co.fentetia.atlas.topup.network.TopUpRemoteDataSource
import co.fentetia.atlas.topup.network.retrofit.RetrofitTopUpRemote
import co.fentetia.atlas.topup.preference.TopUpPreferenceLocalDataSource
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import javax.inject.Singleton

@Singleton
class DefaultTopUpCardRepo(
	val remoteDataSource :TopUpRemoteDataSource,
	val localDataSource: TopUpPreferenceLocalDataSource,
	val dispatcher : CoroutineDispatcher,
	val topUpCardMapper: TopUpCardMapper,
	val limitAmountMapper: LimitAmountMapper,
	val selectPhoneInfoMapper: SelectPhoneInfoMapper,
	val latestTransactionMapper: LatestTransactionMapper,
	val allTransactionsMapper: AllTransactionsMapper,
	val allottedAmountMapper: AllottedAmountMapper,
	val usedAmountMapper: UsedAmountMapper,
) :CoroutinesDataSourceAtlas(),TopUpCardRepo {

	// Cached card info, fetched again on refresh or after an error
	lateinit var cardInfo:RequestResult<NetworkCardInfo>
	/**
	 * Guards the writes and reads of cardInfo. The network call runs outside the lock, so two
	 * concurrent callers may both fetch, and the later assignment is the one kept.
	 */
	val mutex = Mutex()

	private suspend fun getCardInfo(refresh:Boolean): RequestResult<NetworkCardInfo> {
		// Fetches when a refresh is asked for, when nothing is cached yet, or when the cached
		// result is an Error. For example, getLimitAmount(false) right after a successful
		// getTopUpCardInfo(false) reuses the cached Success without a network call.
		if (refresh || !::cardInfo.isInitialized || cardInfo is RequestResult.Error){
			val result = (remoteDataSource as RetrofitTopUpRemote).getCardInfo()
			mutex.withLock {
				cardInfo = result
			}
		}
		// Reads under the same lock as the write, so the result may come from another caller's
		// fetch that finished in between.
		return mutex.withLock{ cardInfo }
	}

	override suspend fun getAllTransactions(): RequestResult<List<Transaction>> {
		return withContext(dispatcher){
			// Always passes true, so listing all transactions forces a fresh fetch. It also
			// replaces the cache that the other getters read.
			val response = getCardInfo(true)
			mapDataOrDefineError(response,allTransactionsMapper)
		}
	}

	override suspend fun getTopUpCardInfo(refresh:Boolean): RequestResult<TopUpCard> {
		return withContext(dispatcher) {
			mapDataOrDefineError(getCardInfo(refresh),topUpCardMapper)
		}
	}

	override suspend fun getLimitAmount(refresh:Boolean): RequestResult<Money> {
		return withContext(dispatcher) {
			mapDataOrDefineError(getCardInfo(refresh),limitAmountMapper)
		}
	}

	override suspend fun getSelectPhoneInfo(refresh: Boolean): RequestResult<SelectPhoneInfo> {
		return withContext(dispatcher) {
			mapDataOrDefineError(getCardInfo(refresh),selectPhoneInfoMapper)
		}
	}

	override suspend fun getLatestTransaction(refresh: Boolean): RequestResult<Transaction> {
		return withContext(dispatcher) {
			mapDataOrDefineError(getCardInfo(refresh),latestTransactionMapper)
		}
	}

	override suspend fun getAllottedAmount(refresh: Boolean): RequestResult<Money> {
		return withContext(dispatcher) {
			mapDataOrDefineError(getCardInfo(refresh),allottedAmountMapper)
		}
	}

	/**
	 * Like the getters above, it forwards refresh unchanged, so false returns the cached response
	 * unless that response is an Error.
	 */
	override suspend fun getUsedAirtimeAmount(refresh: Boolean): RequestResult<Money> {
		return withContext(dispatcher) {
			mapDataOrDefineError(getCardInfo(refresh),usedAmountMapper)
		}
	}

}
