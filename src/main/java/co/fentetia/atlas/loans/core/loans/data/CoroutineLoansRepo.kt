package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.common.core.data.network.RequestResult

/**
 * The user's loans over the coroutine loans API; CoroutineLoansRepoImpl is bound to it in ActivityScope.
 */
interface CoroutineLoansRepo {
    /** The user's current loan; a success holds null when the server has none. */
    suspend fun getCurrentLoan(): RequestResult<Loan?>
}
