/*
 * Contract for producing a BorrowNavigationEvent for an account and product type, with any failure
 * carried as a Result.Error holding the Throwable.
 */
package co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.ProductType

interface GetBorrowNavigationEventUseCase {

    suspend fun invoke(accountId: Long, type: ProductType): Result

    sealed interface Result {
        data class Success(val event: BorrowNavigationEvent) : Result

        data class Error(val error: Throwable) : Result
    }
}
