/*
 * Builds a login request by fetching attribution device data and pairing it with the given phone
 * number and pin.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.auth.data.requests.AtlasLoginRequest
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class AtlasLoginRequestProvider @Inject internal constructor(
    private val attributionDeviceDataFactory: AttributionDeviceDataFactory
) {
    /**
     * The phone number and pin are passed through unchanged, null included; await suspends until
     * the device data Single emits and rethrows its error if it fails.
     */
    suspend fun createAtlasLoginRequest(phoneNumber: String?, pin: String?): AtlasLoginRequest {
        return attributionDeviceDataFactory.deviceDataSingle()
            .subscribeOnIo()
            .map { deviceData -> AtlasLoginRequest(phoneNumber, pin, deviceData = deviceData) }
            .await()
    }
}
