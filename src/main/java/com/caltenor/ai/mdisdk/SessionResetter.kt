package com.caltenor.ai.mdisdk

import android.content.Context
import app.monitor.lifecycle.DeviceInfoCollector
import app.monitor.lifecycle.SardineSdk2

class SessionResetter(
    private val context: Context,
) {
    /**
     * Signals are refreshed even when options are null; no submit happens then.
     */
    suspend operator fun invoke() {
        DeviceInfoCollector.collectDeviceSignalsSuspend(context)
        // Submit again once the signals are refreshed, if the option is set.
        if (SardineSdk2.options?.autoSubmitEnabled == true) {
            SardineSdk2.collectAndSubmit(null)
        }
    }
}
