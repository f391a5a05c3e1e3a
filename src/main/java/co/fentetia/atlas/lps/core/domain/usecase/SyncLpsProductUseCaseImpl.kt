/*
 * Fetches a user's assigned product through the repo, keeps the last known value in shared
 * preferences under one key, and turns the outcome into a sealed result. On success the key is
 * overwritten, or cleared when the product is null. On error the previous value is read back into
 * the result and then cleared, so the key is empty after a failed sync. The Rx variant runs the
 * same suspend logic and turns an Error into a failing Single.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.domain.analytics.SyncLpsAccountAnalytics
import co.fentetia.atlas.lps.core.domain.analytics.SyncLpsAccountAnalyticsImpl
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.SyncLpsErrorType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.retry
import co.fentetia.common.core.domain.exceptions.AccountNotFoundException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.kotlinextensions.putStringPreference
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle

@ContributesBinding(
    scope = AppScope::class,
    boundType = SyncLpsProductUseCase::class,
)
class SyncLpsProductUseCaseImpl @Inject constructor(
    private val repo: LpsRepo,
    private val storage: LpsStorage,
    private val analytics: SyncLpsAccountAnalytics,
    private val mapErrorTypeUseCase: MapSyncLpsErrorTypeUseCase
) : SyncLpsProductUseCase {

    override suspend fun sync(userId: Long): SyncLpsProductUseCase.Result {
        // The repo call is passed to retry with 2000L, and only the RequestResult that retry
        // finally returns is inspected here.
        return when (val result = retry(2000L, { repo.getAssignedProduct(userId) })) {
            is RequestResult.Success -> {
                val productType = result.data
                val preferences = (storage as LpsStorageImpl).preferences
                if (productType == null) {
                    // In Android SharedPreferences, putString with a null value on an editor
                    // removes the key, so a later read returns the null default.
                    preferences.edit().putString("lps_product_type", null).apply()
                } else {
                    preferences.putStringPreference("lps_product_type", productType.toString())
                }
                SyncLpsProductUseCase.Result.Success(productType)
            }

            is RequestResult.Error -> {
                // The four listed exception types skip logging and the analytics event; any other
                // throwable is both logged and tracked before the cache is handled.
                if (result.throwable !is InvalidResponseException &&
                    result.throwable !is InvalidSessionException &&
                    result.throwable !is NetworkErrorException &&
                    result.throwable !is AccountNotFoundException
                ) {
                    Logger.logMessage(this, "LPS ProductTargeting failed: " + result.throwable?.message)
                    (analytics as SyncLpsAccountAnalyticsImpl).trackEvent("lending_product_to_show_failed")
                }
                // Read the last cached product type, then clear it from storage
                val preferences = (storage as LpsStorageImpl).preferences
                // A stored literal "null" is treated like a missing key, so lastProductType stays
                // null in both cases; any other text is mapped back through ProductType.valueOf.
                val cachedProductType = preferences.getString("lps_product_type", null)
                val lastProductType =
                    if (cachedProductType != "null" && cachedProductType != null) ProductType.valueOf(cachedProductType) else null
                // Clearing comes after the read so that the error result still carries the
                // previous value.
                preferences.edit().putString("lps_product_type", null).apply()
                // The mapper receives PRODUCT_TARGETING_FAILED as its default together with the
                // throwable.
                val errorType = mapErrorTypeUseCase.mapToErrorType(
                    default = SyncLpsErrorType.PRODUCT_TARGETING_FAILED,
                    exception = result.throwable
                )
                SyncLpsProductUseCase.Result.Error(
                    errorType = errorType,
                    lastProductType = lastProductType,
                    throwable = result.throwable
                )
            }
        }
    }

    override fun syncRx(dispatcher: CoroutineDispatcher, userId: Long): Single<ProductType> {
        // rxSingle runs sync on the given dispatcher; flatMap then emits the product type for
        // Success and Single.error with the stored throwable for Error.
        return rxSingle(dispatcher) {
            sync(userId)
        }.flatMap { result ->
            when (result) {
                is SyncLpsProductUseCase.Result.Success -> Single.just(result.productType)
                is SyncLpsProductUseCase.Result.Error -> Single.error(result.throwable ?: IllegalStateException("Unknown error"))
            }
        }
    }
}
