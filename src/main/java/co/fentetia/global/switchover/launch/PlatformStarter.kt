/*
 * Bundles the launcher activity and the component activator so both arrive through one injection.
 */
package co.fentetia.global.switchover.launch

import co.fentetia.global.switchover.appcomponents.PlatformComponentsActivator
import javax.inject.Inject

class PlatformStarter @Inject constructor(
    val activity: UniversalLauncherActivity,
    val components: PlatformComponentsActivator,
)
