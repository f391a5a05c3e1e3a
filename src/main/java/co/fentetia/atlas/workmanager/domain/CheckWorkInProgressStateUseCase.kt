/*
 * Declares a one-shot check of whether named work is unfinished.
 */
package co.fentetia.atlas.workmanager.domain

interface CheckWorkInProgressStateUseCase {
    suspend fun isWorkInProgress(workName: String): Boolean
}
