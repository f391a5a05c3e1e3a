/*
 * Declares the LPS account sync for one user. It reports either the synced product type or an
 * error type with its optional cause.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase.LpsSyncResult

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.SyncLpsErrorType
import co.fentetia.atlas.lps.core.domain.model.isUpgradeRequired

interface SyncLpsAccountUseCase {
    suspend fun execute(userId: Long): LpsSyncResult


    sealed interface LpsSyncResult {
        data class Success(val productType: ProductType) : LpsSyncResult
        data class Error(
            val errorType: SyncLpsErrorType,
            val throwable: Throwable?,
        ) : LpsSyncResult {
            /**
             * Delegates to the isUpgradeRequired extension on SyncLpsErrorType, so callers can
             * check the error without inspecting errorType themselves.
             */
            fun isUpgradeRequired() = errorType.isUpgradeRequired
        }
    }
}
