/*
 * Launches the support center from a SupportRequestConfiguration; the one-argument overload
 * forwards with showRequestList set to false.
 */
package co.fentetia.support.launcher

import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfiguration

interface SupportCenterLauncher {

  fun launch(configuration: SupportRequestConfiguration) =
    launch(configuration, showRequestList = false)

  fun launch(configuration: SupportRequestConfiguration, showRequestList: Boolean)
}
