/*
 * Restarts the app into a switchover process whose launch intent opens UniversalLauncherActivity
 * in the given launch mode. Before the restart, it starts SwitchoverToastService, schedules a
 * destroy check for the configured platform, and marks the restart as pending.
 * PlatformSwitchover.completeRestartChecks later marks that restart completed.
 */
package co.fentetia.global.switchover

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import checks.AppRestartedCheck
import co.fentetia.global.config.platform.PlatformConfig
import co.fentetia.global.switchover.checks.ProcessDestroyCheck
import co.fentetia.global.switchover.launch.UniversalLauncherActivity
import co.fentetia.platform.Platform
import platforms.PlatformMapper

internal class SwitchoverJvmProcessStarter @VisibleForTesting constructor(
    private val processPhoenixWrapper: ProcessPhoenixWrapper,
    private val createPlatformConfig: (Context) -> PlatformConfig,
    private val processDestroyCheck: ProcessDestroyCheck,
    private val createAppRestartedCheck: (Context) -> AppRestartedCheck,
) {

    /**
     * This is the production wiring. Tests can use the other constructor to pass their own
     * collaborators.
     */
    constructor() : this(
        ProcessPhoenixWrapper,
        { PlatformConfig.create(it) },
        ProcessDestroyCheck(),
        { AppRestartedCheck.create(it) }
    )

    private fun PlatformConfig.toPlatform(): Platform = PlatformMapper.fromId(platformId)

    private fun markRestartPending(context: Context) {
        createAppRestartedCheck(context).markRestartPending()
    }

    private fun destroyProcesses(context: Context) {
        //jvm processes
        val platform = createPlatformConfig(context).toPlatform()
        processDestroyCheck.scheduleDestroyCheck(platform)
    }

    fun restartInSwitchoverProcess(context: Context, launchMode: UniversalLauncherActivity.LaunchMode) {
        // This must be called from the normal process. A call from the phoenix process fails here,
        // before any side effect.
        check(!processPhoenixWrapper.isPhoenixProcess(context)) {
            "Restart to the switchover process is called from the switchover process itself"
        }

        context.startService(Intent(context, SwitchoverToastService::class.java))
        destroyProcesses(context)
        markRestartPending(context)

        val intent = UniversalLauncherActivity.createIntent(context, launchMode)
        // Rebirth comes last, so the toast service, destroy check and pending mark are all set up
        // before the launch intent is handed over.
        processPhoenixWrapper.triggerRebirth(context, intent)
    }
}
