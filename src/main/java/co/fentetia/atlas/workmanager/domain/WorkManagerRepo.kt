/*
 * Abstracts lookup of works by unique name as a live flow.
 */
package co.fentetia.atlas.workmanager.domain

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow

interface WorkManagerRepo {
    fun observeWorkByName(workName: String): Flow<List<WorkInfo>>
}
