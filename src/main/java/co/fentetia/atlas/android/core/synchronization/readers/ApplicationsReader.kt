package co.fentetia.atlas.android.core.synchronization.readers

import android.content.Context
import android.content.pm.PackageManager
import co.fentetia.atlas.synchronization.data.DeviceData

/**
 * A reader of the applications on the device: reads them through the package manager of [context]
 * into one [DeviceData] of its type.
 */
abstract class ApplicationsReader(context: Context) {

    protected val packageManager: PackageManager = context.packageManager

    abstract suspend fun getDeviceData(): DeviceData
}
