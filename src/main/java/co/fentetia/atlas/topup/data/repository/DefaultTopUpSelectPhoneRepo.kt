/*
 * Builds the select-phone screen data by fetching top-up providers and card info from their
 * repositories, and caches the combined result in memory behind a mutex. The fetches run one after
 * the other, providers first, and the forwarded refresh flag also refreshes both underlying
 * repositories. Only the card data goes into the SelectPhoneViewData; the providers serve as a
 * presence check.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.topup.data.model.SelectPhoneViewData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.unwrapOrThrow
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class DefaultTopUpSelectPhoneRepo @Inject constructor(
    private val cardRepo: TopUpCardRepo,
    private val providersRepo: TopUpProvidersRepo,
) : CoroutinesDataSourceAtlas(), TopUpSelectPhoneRepo {
    private lateinit var selectPhoneData: RequestResult<SelectPhoneViewData>
    private val mutex = Mutex()

    override suspend fun getSelectPhoneDataInfo(refresh: Boolean): RequestResult<SelectPhoneViewData> {
        // Same reuse rule as the providers repo: a cached Success is kept unless refresh is true,
        // and a cached Error triggers a new fetch.
        if (refresh || !::selectPhoneData.isInitialized || selectPhoneData is RequestResult.Error) {

            // Any exception other than cancellation from either fetch, or from the null check, becomes a cached Error, so
            // the next call fetches again.
            val result: RequestResult<SelectPhoneViewData> = try {

                val providers = providersRepo.getTopUpProviders(refresh).unwrapOrThrow()

                val cardData = cardRepo.getSelectPhoneInfo(refresh).unwrapOrThrow()

                // Both values must be non-null; otherwise the throw below is caught and cached as
                // an Error.
                if (providers != null && cardData != null) {
                    RequestResult.Success(
                        SelectPhoneViewData(cardData.accounts, cardData)
                    )
                } else {
                    throw IllegalArgumentException("Error fetching SelectPhoneData")
                }

            } catch (e: CancellationException) {
                // Rethrown so that cancelling the caller's coroutine is not stored as an Error.
                throw e
            } catch (e: Exception) {
                RequestResult.Error(e)
            }
            mutex.withLock {
                selectPhoneData = result
            }
        }
        return mutex.withLock { selectPhoneData }
    }

}
