/*
 * Models the three outcomes of an update check, and carries the Play Core info only where a flow
 * can be launched from it.
 */
package co.fentetia.appupdate.utils.domain

import com.google.android.play.core.appupdate.AppUpdateInfo

sealed interface AppUpdateStatus {
    data object NotAvailable : AppUpdateStatus
    data class Available(val appUpdateInfo: AppUpdateInfo) : AppUpdateStatus
    data class InProgress(val appUpdateInfo: AppUpdateInfo) : AppUpdateStatus
}
