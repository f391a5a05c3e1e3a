/*
 * Declares a suspending check that reports the app's current update status.
 */
package co.fentetia.appupdate.utils.domain

interface GetAppUpdateStatusUseCase {
    suspend fun execute(): AppUpdateStatus
}
