/*
 * Moves the app onto a target platform by building a platform config, resolving the target from
 * its stored platform value, clearing app data, applying the platform to the config and enabling
 * that platform's components. Two entry points share these steps and differ in order and guarding.
 * switchOver must run in the switchover process and cleans data before applying.
 * switchOverCleanupLast applies and activates first and cleans last. Either path passes any
 * exception to the error check and then rethrows it.
 */
package co.fentetia.global.switchover

import android.content.Context
import androidx.annotation.VisibleForTesting
import co.fentetia.global.config.platform.PlatformConfig
import co.fentetia.global.switchover.appcomponents.PlatformComponentsActivator
import co.fentetia.global.switchover.cleanup.AppDataCleanup
import co.fentetia.platform.Platform
import diagnostics.NoErrorsThrownCheck
import platforms.resolvePlatform

internal class SwitchoverPerformer @VisibleForTesting constructor(
    private val processPhoenixWrapper: ProcessPhoenixWrapper,
    private val createPlatformConfig: (Context) -> PlatformConfig,
    private val appDataCleanup: AppDataCleanup,
    private val createPlatformComponentsActivator: (Context) -> PlatformComponentsActivator,
    private val createNoErrorsThrownCheck: (Context) -> NoErrorsThrownCheck
) {
    constructor() : this(
        ProcessPhoenixWrapper,
        { PlatformConfig.create(it) },
        AppDataCleanup(),
        { PlatformComponentsActivator.create(it) },
        { NoErrorsThrownCheck.create(it) }
    )

    private fun PlatformConfig.targetPlatform(): Platform = resolvePlatform(platform())

    fun switchOver(context: Context) {
        // This throws IllegalStateException before the try block, so a call outside that process
        // never reaches the error check.
        check(processPhoenixWrapper.isSwitchoverProcess(context)) {

            "The platform switchover is performed outside of the switchover JVM process"
        }

        try {
            val platformConfig = createPlatformConfig(context)

            val platform = platformConfig.targetPlatform()

            appDataCleanup.cleanup(context)

            platformConfig.applyPlatform(platform)

            createPlatformComponentsActivator(context).activate(platform)
        } catch (exception: Exception) {
            createNoErrorsThrownCheck(context).report(exception)

            throw exception
        }
    }

    /**
     * These are the same steps without the process check; because cleanup comes last, a cleanup
     * failure happens after the platform is already applied.
     */
    fun switchOverCleanupLast(context: Context) {
        try {
            val platformConfig = createPlatformConfig(context)

            val platform = platformConfig.targetPlatform()

            platformConfig.applyPlatform(platform)

            createPlatformComponentsActivator(context).activate(platform)

            appDataCleanup.cleanup(context)
        } catch (exception: Exception) {
            createNoErrorsThrownCheck(context).report(exception)

            throw exception
        }
    }
}
