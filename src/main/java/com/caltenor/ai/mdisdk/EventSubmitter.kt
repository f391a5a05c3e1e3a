/*
 * Refreshes device signals into the shared info map, adds the user identifier, platform tag and
 * advertising entries, computes a checksum and hands the map to the submitter. Every failure,
 * including unset options or a blank client ID, is caught, sent to the callback, reported and
 * logged, and is not rethrown.
 */
package com.caltenor.ai.mdisdk

import android.content.Context
import app.common.CallbackEvent
import app.device.SdkLogger
import app.monitor.lifecycle.DataSubmitter
import app.monitor.lifecycle.DeviceInfoCollector
import app.monitor.lifecycle.SardineSdk2
import app.monitor.lifecycle.SubmitCallback
import mdi.sdk.CauseException

class EventSubmitter(
    private val context: Context,
    private val callback: SubmitCallback?,
) {
    suspend operator fun invoke() {
        try {
            DeviceInfoCollector.collectDeviceSignalsSuspend(context)

            // The !! throws when options were never set, and the catch below turns that into a
            // failure callback.
            val options = SardineSdk2.options!!

            val userIdHash = options.userIdHash
            if (userIdHash != null && userIdHash.length != 0) {
                DeviceInfoCollector.infoMap["UserIdHash"] = userIdHash
            }

            val userId = options.userId
            // The raw userId is stored under the UserIdHash key only when no non-empty hash
            // exists, so the hash always wins.
            if ((userIdHash == null || userIdHash.length == 0) && userId != null && userId.length != 0) {
                DeviceInfoCollector.infoMap["UserIdHash"] = userId
            }

            DeviceInfoCollector.infoMap["sourcePlatform"] = "Native"

            val clientId = options.clientId
            if (clientId == null || clientId.trim { it <= ' ' } == "") {
                val msg = "Cannot submit event. Client ID cannot be null or empty"
                SdkLogger.logError(msg)
                throw CauseException(Error(msg))
            }
            for ((key, value) in DeviceInfoCollector.advertisingInfo) {
                DeviceInfoCollector.putInfo(value, key)
            }
            // Runs only after all entries are written and just before the map is sent.
            DeviceInfoCollector.computeChecksum()
            DataSubmitter.send(DeviceInfoCollector.infoMap, callback)
        } catch (throwable: Throwable) {
            // Failures reach the callback as event code 15, before error reporting and logging.
            callback?.onFailure(CallbackEvent(15))
            SardineSdk2.reportError(throwable)
            SdkLogger.logErrorWithCause("callAPI error", throwable)
        }
    }
}
