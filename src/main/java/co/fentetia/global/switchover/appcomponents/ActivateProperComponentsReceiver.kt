/*
 * After an app update, re-enables the components for the platform already stored in the config.
 * Unlike the switchover path, it reads the current value with getPlatform instead of resolving a
 * target.
 */
package co.fentetia.global.switchover.appcomponents

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import co.fentetia.global.config.platform.PlatformConfig
import co.fentetia.global.config.platform.RealPlatformConfig

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor the system can use
 * to create the receiver.
 */
internal class ActivateProperComponentsReceiver @VisibleForTesting constructor(
    private val createPlatformComponentsActivator: (Context) -> PlatformComponentsActivator = { PlatformComponentsActivator.create(it) },
    private val createPlatformConfig: (Context) -> RealPlatformConfig = { PlatformConfig.create(it) }
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            val platformConfig = createPlatformConfig(context)

            val currentPlatform = platformConfig.getPlatform()

            val platformComponentsActivator = createPlatformComponentsActivator(context)

            platformComponentsActivator.enableComponents(currentPlatform)
        }
    }
}
