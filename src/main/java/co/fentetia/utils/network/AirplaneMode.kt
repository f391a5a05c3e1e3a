package co.fentetia.utils.network

import android.content.Context
import android.provider.Settings

/** True while the device's airplane mode is on (the system setting AIRPLANE_MODE_ON). */
fun Context.isAirplaneModeOn(): Boolean =
    Settings.Global.getInt(contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
