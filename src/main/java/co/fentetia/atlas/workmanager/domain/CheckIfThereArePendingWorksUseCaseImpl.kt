package co.fentetia.atlas.workmanager.domain

import androidx.work.WorkInfo
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = CheckIfThereArePendingWorksUseCase::class, scope = ActivityScope::class)
class CheckIfThereArePendingWorksUseCaseImpl @Inject constructor() : CheckIfThereArePendingWorksUseCase {

    /** Returns true if there is at least one work which is not finished.
     * Every call with unfinished works also tracks them as an analytics event. */
    override suspend fun hasPendingWorks(workInfo: List<WorkInfo>): Boolean {
        // Enqueued, running and blocked works count as unfinished. For example, [SUCCEEDED,
        // RUNNING, BLOCKED] leaves two, joined with " || ", and returns true.
        val nonFinishedWorks = workInfo
            .filter { !it.state.isFinished }
        if (nonFinishedWorks.isNotEmpty()) {
            // Analytics errors are swallowed, so tracking never changes the returned result.
            runCatching {
                TalaAmplitudeClient.trackEvent(
                    "pending_work_list",
                    mapOf("unfinished_work_list" to nonFinishedWorks.joinToString(" || ") { it.toString() })
                )
            }
        }

        return nonFinishedWorks.isNotEmpty()
    }

}
