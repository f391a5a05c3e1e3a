/*
 * Runs once per install as a content provider that the system creates during process start. On
 * creation it injects its collaborators. If the launch tracker shows no earlier launch, it records
 * the launch and enables the stored platform's components. It then disables its own component so
 * later process starts skip it. The injector fills all the lateinit fields, so it must run before
 * any other step reads them.
 */
package co.fentetia.global.switchover.appcomponents

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.VisibleForTesting
import co.fentetia.global.config.platform.PlatformConfig
import co.fentetia.global.config.platform.RealPlatformConfig
import co.fentetia.platform.Platform
import common.EmptyContentProvider

/**
 * Activates the components of the configured [Platform] on the first launch and then disables
 * itself.
 */
internal class FirstLaunchPlatformComponentsStateChecker : EmptyContentProvider() {
    @VisibleForTesting
    lateinit var platformComponentsActivator: PlatformComponentsActivator

    @VisibleForTesting
    lateinit var packageManager: PackageManager

    @VisibleForTesting
    lateinit var launchTracker: LaunchTracker

    @VisibleForTesting
    lateinit var platformConfig: RealPlatformConfig

    override fun onCreate(): Boolean {
        val context = context!!

        // Injector.get returns a new DefaultInjector whenever no instance is set.
        Injector.get().track(this, context)

        if (isFirstLaunch()) {
            // The launch is recorded before components are enabled, so an exception during
            // activation still leaves the tracker marked as launched.
            markLaunched()

            activatePlatform(platformConfig.getPlatform())
        }

        // This runs on every creation, first launch or not; DONT_KILL_APP keeps the running
        // process alive while the component state changes.
        disableComponent()

        return true
    }

    private fun isFirstLaunch(): Boolean = !launchTracker.hasLaunched()

    private fun markLaunched() {
        launchTracker.setLaunched(hasLaunched = true)
    }

    private fun activatePlatform(currentPlatform: Platform) {
        platformComponentsActivator.enableComponents(currentPlatform)
    }

    private fun disableComponent() {
        val context = context!!

        packageManager.setComponentEnabledSetting(

            ComponentName(context, FirstLaunchPlatformComponentsStateChecker::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    @VisibleForTesting
    interface Injector {
        fun track(
            componentsStateChecker: FirstLaunchPlatformComponentsStateChecker,
            context: Context
        )

        private class DefaultInjector : Injector {
            override fun track(
                componentsStateChecker: FirstLaunchPlatformComponentsStateChecker,
                context: Context
            ) {
                componentsStateChecker.platformComponentsActivator =
                    PlatformComponentsActivator.create(context)
                componentsStateChecker.platformConfig = PlatformConfig.create(context)
                componentsStateChecker.packageManager = context.packageManager
                componentsStateChecker.launchTracker = LaunchTracker.create(context)
            }
        }

        companion object {
            private var instance: Injector? = null

            /**
             * A fresh DefaultInjector is built on each call rather than stored in instance.
             */
            fun get(): Injector = instance ?: DefaultInjector()
        }
    }
}
