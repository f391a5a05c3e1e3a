/*
 * Reports completion of an SDK flow to the server by requesting the given completion URL. The
 * class is bound as the activity-scoped IncodeCompletionRepository, and each attempt runs on the
 * injected dispatcher through safeApiCall inside the base repository's retry helper.
 */
package co.fentetia.incode.repository

import co.fentetia.common.core.data.network.BaseCoroutineRepository
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.data.network.retry
import com.squareup.anvil.annotations.ContributesBinding
import di.ActivityScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = IncodeCompletionRepository::class,
)
class RealIncodeCompletionRepository @Inject constructor(
    private val incodeCompletionApi: IncodeCompletionApi,
    private val dispatcher: CoroutineDispatcher,
) : BaseCoroutineRepository(), IncodeCompletionRepository {

    override suspend fun notifySdkCompletion(completionUrl: String): NetworkResult<Unit> {
        // A zero initial delay starts the first attempt at once, and the other retry settings keep
        // the helper's defaults.
        return retry(initialDelay = 0L) {
            safeApiCall(dispatcher) {
                incodeCompletionApi.notifyCompletion(completionUrl)
            }
        }
    }
}
