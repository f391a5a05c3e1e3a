package co.fentetia.atlas.workmanager.domain

import androidx.work.WorkInfo

/**
 * Finished means succeeded, failed or cancelled. An empty list yields false.
 */
interface CheckIfThereArePendingWorksUseCase {
    /** Returns true if there is at least one work which is not finished */
    suspend fun hasPendingWorks(workInfo: List<WorkInfo>): Boolean
}
