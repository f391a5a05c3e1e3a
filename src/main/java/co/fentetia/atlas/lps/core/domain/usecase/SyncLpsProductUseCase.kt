/*
 * Defines how a user's assigned product is synced: a suspend call yielding a sealed Success or
 * Error, and an Rx form that emits the product type or fails with an error.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.SyncLpsErrorType
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher

interface SyncLpsProductUseCase {

    sealed interface Result {
        data class Success(val productType: ProductType) : Result
        data class Error(
            val errorType: SyncLpsErrorType,
            val lastProductType: ProductType?,
            val throwable: Throwable
        ) : Result
    }

    suspend fun sync(userId: Long): Result

    fun syncRx(dispatcher: CoroutineDispatcher, userId: Long): Single<ProductType>
}
