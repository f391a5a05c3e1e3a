// Stand-in for the Sardine SDK's configuration (see SardineSdk2).
package app.monitor.lifecycle

import com.caltenor.ai.mdisdk.Options
import com.caltenor.ai.mdisdk.SardineEnvironment

data class DeviceConfig(
    val clientId: String,
    var sessionKey: String,
    var flowId: String,
    val userIdentifier: String?,
    val environment: SardineEnvironment,
    val canHavePlayStore: Boolean,
    val canHaveAspAttKey: Boolean,
    val region: Options.Region,
    val apiSubDomain: String,
    val pixelSubDomain: String,
) {
    var textTracked: Boolean = false
    var focusTracked: Boolean = false
}
