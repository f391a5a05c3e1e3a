/*
 * Asks Play Core for the app's update info, suspends until that task completes, and then maps the
 * result to an AppUpdateStatus. An update counts as available only when an immediate update is
 * allowed. A developer-triggered update that is already running counts as in progress. Every other
 * result counts as not available. A task failure is rethrown from execute, so callers must handle
 * it.
 */
package co.fentetia.appupdate.utils.domain

import co.fentetia.dagger.scopes.ActivityScope

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@ContributesBinding(scope = ActivityScope::class)
class GetAppUpdateStatusUseCaseImpl @Inject constructor(
    private val appUpdateManager: AppUpdateManager,
) : GetAppUpdateStatusUseCase {
    override suspend fun execute(): AppUpdateStatus {
        return coroutineScope {
            // Bridges the Play Core task into the coroutine
            val appUpdateInfo = suspendCoroutine<AppUpdateInfo> { continuation ->
                appUpdateManager.appUpdateInfo.run {
                    addOnSuccessListener {
                        continuation.resume(it)
                    }

                    addOnFailureListener {
                        continuation.resumeWithException(it)
                    }
                }
            }

            val updateAvailabilityStatus = appUpdateInfo.updateAvailability()

            // Both conditions are required. For example, UPDATE_AVAILABLE where only flexible
            // updates are allowed falls through to NotAvailable.
            if (updateAvailabilityStatus == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                AppUpdateStatus.Available(appUpdateInfo)
            } else if (updateAvailabilityStatus == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                AppUpdateStatus.InProgress(appUpdateInfo)
            } else {
                AppUpdateStatus.NotAvailable
            }
        }
    }
}
