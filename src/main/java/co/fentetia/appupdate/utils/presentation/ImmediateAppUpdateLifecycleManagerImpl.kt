/*
 * Drives an immediate in-app update for one activity and publishes each step through state. Either
 * start overload runs the status check and launches the immediate flow when an update is available
 * or in progress. It then writes Launching, NotAvailable or Error. The flow's outcome must later
 * be passed to onActivityResult, which writes UserConsentAccepted, UserCanceled or Error. The
 * overloads differ only in how the flow is launched, by request code through the activity or
 * through an ActivityResultLauncher, and only the launcher path logs exceptions.
 */
package co.fentetia.appupdate.utils.presentation

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

import co.fentetia.appupdate.utils.domain.AppUpdateStatus
import co.fentetia.appupdate.utils.domain.GetAppUpdateStatusUseCase
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

@ContributesBinding(ActivityScope::class)
class ImmediateAppUpdateLifecycleManagerImpl @Inject constructor(
    private val appUpdateManager: AppUpdateManager,
    private val getAppUpdateStatusUseCase: GetAppUpdateStatusUseCase,
    private val activity: Activity,
) : ImmediateAppUpdateLifecycleManager {

    /**
     * Starts as Idle. Every start or onActivityResult call overwrites the value, so the last
     * writer wins.
     */
    override val state: MutableStateFlow<ImmediateAppUpdateState> =
        MutableStateFlow(ImmediateAppUpdateState.Idle)

    override fun onActivityResult(resultCode: Int) {
        // Any code other than OK or CANCELED maps to Error with no cause.
        val newState = when (resultCode) {
            RESULT_OK -> ImmediateAppUpdateState.UserConsentAccepted
            RESULT_CANCELED -> ImmediateAppUpdateState.UserCanceled
            else -> ImmediateAppUpdateState.Error()
        }
        this.state.value = newState
    }

    /**
     * Exceptions from the check or the launch, cancellation aside, become an Error state instead of
     * propagating.
     */
    override suspend fun start(requestCode: Int) {
        val newState = try {
            // Available and InProgress are handled the same way: both launch the immediate flow
            // with the info returned by the check.
            getAppUpdateStatusUseCase.execute().let { appUpdateStatus ->
                when (appUpdateStatus) {
                    is AppUpdateStatus.Available -> launchUpdateFlow(
                        appUpdateInfo = appUpdateStatus.appUpdateInfo,
                        requestCode = requestCode
                    )

                    is AppUpdateStatus.InProgress -> launchUpdateFlow(
                        appUpdateInfo = appUpdateStatus.appUpdateInfo,
                        requestCode = requestCode
                    )

                    AppUpdateStatus.NotAvailable -> ImmediateAppUpdateState.NotAvailable
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine is not recorded as an Error state.
            throw e
        } catch (e: Exception) {
            ImmediateAppUpdateState.Error(e)
        }

        // Set only after the check returns, so state keeps its previous value while the check is
        // suspended.
        this.state.value = newState
    }

    override suspend fun start(launcher: ActivityResultLauncher<IntentSenderRequest>) {
        val newState = try {
            // Follows the same sequence as the request-code overload, except that check failures
            // are also logged before becoming Error.
            getAppUpdateStatusUseCase.execute().let { appUpdateStatus ->
                when (appUpdateStatus) {
                    is AppUpdateStatus.Available -> launchUpdateFlowWithLauncher(
                        appUpdateInfo = appUpdateStatus.appUpdateInfo,
                        launcher = launcher
                    )

                    is AppUpdateStatus.InProgress -> launchUpdateFlowWithLauncher(
                        appUpdateInfo = appUpdateStatus.appUpdateInfo,
                        launcher = launcher
                    )

                    AppUpdateStatus.NotAvailable -> ImmediateAppUpdateState.NotAvailable
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.logException(this, e, null)
            ImmediateAppUpdateState.Error(e)
        }

        this.state.value = newState
    }

    /**
     * Launches through the activity with the caller's request code. state only moves past
     * Launching if the activity's result for that code is forwarded to onActivityResult.
     */
    private fun launchUpdateFlow(
        appUpdateInfo: AppUpdateInfo,
        requestCode: Int,
    ): ImmediateAppUpdateState {
        return try {
            // A false return means the flow was not started, and that becomes Error with no cause.
            val isSuccess = appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                activity,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
                requestCode,
            )

            when {
                isSuccess -> ImmediateAppUpdateState.Launching
                !isSuccess -> ImmediateAppUpdateState.Error()
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: Exception) {
            ImmediateAppUpdateState.Error(e)
        }
    }

    /**
     * Launcher variant. The result goes to the launcher's callback, and state only moves past
     * Launching if that callback passes the result code to onActivityResult.
     */
    private fun launchUpdateFlowWithLauncher(
        appUpdateInfo: AppUpdateInfo,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
    ): ImmediateAppUpdateState {
        return try {
            val isSuccess = appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                launcher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
            )

            when {
                isSuccess -> ImmediateAppUpdateState.Launching
                !isSuccess -> ImmediateAppUpdateState.Error()
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: Exception) {
            // Logged here because launch failures never reach the logging catch in start.
            Logger.logException(this, e, null)
            ImmediateAppUpdateState.Error(e)
        }
    }
}
