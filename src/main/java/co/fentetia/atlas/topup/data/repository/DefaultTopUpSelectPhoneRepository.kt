/*
 * Combines provider and card data into one cached SelectPhoneViewData result.
 * getSelectPhoneDataInfo reuses the cached value unless refresh is set, nothing is cached yet, or
 * the cache holds an Error. Otherwise it asks the providers repository and then the card
 * repository, passing refresh to both. A mutex guards each read and write of the cached result.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.topup.data.model.SelectPhoneViewData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.getOrThrow
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class DefaultTopUpSelectPhoneRepository @Inject constructor(
    private val cardRepository: TopUpCardRepository,
    private val providersRepository: TopUpProvidersRepository
) : CoroutinesDataSourceAtlas(), TopUpSelectPhoneRepository {

    private lateinit var selectPhoneData: RequestResult<SelectPhoneViewData>
    private val mutex = Mutex()

    override suspend fun getSelectPhoneDataInfo(refresh: Boolean): RequestResult<SelectPhoneViewData> {
        if (refresh || !::selectPhoneData.isInitialized || selectPhoneData is RequestResult.Error) {
            val newData: RequestResult<SelectPhoneViewData> = try {
                // Providers are fetched before cards. Any exception but cancellation from either
                // fetch becomes a cached Error instead of propagating.
                val providersResult = providersRepository.getTopUpProviders(refresh)
                val providers = providersResult.getOrThrow()

                val cardsResult = cardRepository.getSelectPhoneInfo(refresh)
                val selectedPhoneInfo = cardsResult.getOrThrow()

                // If either value is null, the IllegalArgumentException is caught by the general
                // handler below and cached as an Error, so the next call fetches again.
                if (providers != null && selectedPhoneInfo != null) {
                    // The accounts come from the card info; the providers list is only checked for
                    // null and is not stored.
                    RequestResult.Success(SelectPhoneViewData(selectedPhoneInfo.accounts, selectedPhoneInfo))
                } else {
                    throw IllegalArgumentException("Error fetching SelectPhoneData")
                }

            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                RequestResult.Error(e)
            }
            mutex.withLock { selectPhoneData = newData }
        }

        return mutex.withLock { selectPhoneData }
    }
}
