/*
 * Supplies device data for attribution as an RxJava Single.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.model.AttributionDeviceData
import io.reactivex.Single

interface AttributionDeviceDataFactory {
    fun deviceDataSingle(): Single<AttributionDeviceData>
}
