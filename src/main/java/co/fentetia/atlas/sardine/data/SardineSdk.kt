/*
 * Abstraction over the Sardine SDK, exposing an enabled flag and initialization.
 */
package co.fentetia.atlas.sardine.data

import android.app.Application
import app.monitor.lifecycle.DeviceConfig

interface SardineSdk {
    val isEnabled: Boolean

    fun initialize(application: Application, deviceConfig: DeviceConfig)
}
