/*
 * Fetches a user's account from the repository and enriches Approved or Drawn statuses through the
 * matching mapper. invoke runs on the IO dispatcher, sends a Success through mapIfNecessary and
 * returns a repository Failure unchanged. Mapper failures are absorbed, so the account comes back
 * as Success without enrichment. Only a repository Failure or a thrown exception yields Failure.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.data.network.NetworkResult
import com.squareup.anvil.annotations.ContributesBinding
import di.ActivityScope
import di.LpsScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@ContributesBinding(
    scope = ActivityScope::class,
)
@ContributesBinding(
    scope = LpsScope::class,
    boundType = LpsGetAccountV3UseCase::class,
)
class LpsGetAccountV3UseCaseImpl @Inject constructor(
    private val lpsRepository: LpsRepository,
    private val lpsApprovedStateMapper: LpsApprovedStateMapper,
    private val lpsDrawnStateMapper: LpsDrawnStateMapper,
    private val ioDispatcher: CoroutineDispatcher,
) : LpsGetAccountV3UseCase {

    /**
     * withContext moves both the fetch and the mapping onto the injected IO dispatcher, whatever
     * context the caller uses.
     */
    override suspend operator fun invoke(userId: Long): NetworkResult<LpsAccount> = withContext(ioDispatcher) {
        // Any Exception thrown by the repository or the mappers is returned as a Failure instead
        // of propagating.
        try {
            fetchAccount(userId).mapAccountState()
        } catch (e: Exception) {
            NetworkResult.Failure(e)
        }
    }

    private suspend fun fetchAccount(userId: Long): NetworkResult<LpsAccount> =
        lpsRepository.fetchAccount(userId)

    private suspend fun NetworkResult<LpsAccount>.mapAccountState() = when (this) {
        is NetworkResult.Success -> mapIfNecessary(data)
        is NetworkResult.Failure -> this
    }

    /**
     * Any status other than Approved or Drawn, for example Application, is returned as Success
     * with the account untouched.
     */
    private suspend fun mapIfNecessary(lpsAccount: LpsAccount): NetworkResult<LpsAccount> =
        when (lpsAccount.accountStatus) {
            is AccountStatus.Approved -> mapApprovedState(lpsAccount)
            is AccountStatus.Drawn -> mapDrawnState(lpsAccount)
            else -> NetworkResult.Success(lpsAccount)
        }

    /**
     * On mapper Failure the original account is kept, so the caller still receives Success holding
     * the unmapped Approved status.
     */
    private suspend fun mapApprovedState(lpsAccount: LpsAccount) =
        when (val result = lpsApprovedStateMapper.mapApprovedState(lpsAccount)) {
            is NetworkResult.Success -> lpsAccount.copy(accountStatus = result.data)
            is NetworkResult.Failure -> lpsAccount
        }.let { NetworkResult.Success(it) }

    /**
     * Besides replacing the status, this lifts maxPayoffAmount from the mapped Drawn status onto
     * the account itself, and on Failure both fields keep their fetched values.
     */
    private suspend fun mapDrawnState(lpsAccount: LpsAccount): NetworkResult<LpsAccount> =
        when (val result = lpsDrawnStateMapper.mapDrawnState(lpsAccount)) {
            is NetworkResult.Success -> lpsAccount.copy(
                accountStatus = result.data,
                maxPayoffAmount = (result.data as AccountStatus.Drawn).maxPayoffAmount,
            )
            is NetworkResult.Failure -> lpsAccount
        }.let { NetworkResult.Success(it) }
}
