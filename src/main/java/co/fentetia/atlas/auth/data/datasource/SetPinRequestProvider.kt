/*
 * Builds the request body for setting a PIN by pairing the PIN with device data gathered from
 * AttributionDeviceDataFactory.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.data.requests.AtlasSetPinRequest
import co.fentetia.atlas.auth.model.AttributionDeviceData

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

class SetPinRequestProvider @Inject constructor(
    private val attributionDeviceDataFactory: AttributionDeviceDataFactory,
) {

    /**
     * Suspends until the device data Single emits; if the Single errors, await rethrows and no
     * request is built.
     */
    suspend fun createSetPinUserRequest(pin: String): AtlasSetPinRequest {
        val deviceData: AttributionDeviceData =
            attributionDeviceDataFactory.deviceDataSingle().await()
        return AtlasSetPinRequest(password = pin, deviceData = deviceData)
    }
}
