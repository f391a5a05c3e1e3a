/*
 * Exposes WorkManager's per-name work status as a flow, bound by Anvil as WorkManagerRepo within
 * the activity scope.
 */
package co.fentetia.atlas.workmanager.data

import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.fentetia.atlas.workmanager.domain.WorkManagerRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@ContributesBinding(boundType = WorkManagerRepo::class, scope = ActivityScope::class)
class WorkManagerRepoImpl @Inject constructor(
    private val workManager: WorkManager
) : WorkManagerRepo {

    override fun observeWorkByName(workName: String): Flow<List<WorkInfo>> {
        // Emits a fresh list on every change to works under that name, not just once.
        return workManager.getWorkInfosForUniqueWorkFlow(workName)
    }
}
