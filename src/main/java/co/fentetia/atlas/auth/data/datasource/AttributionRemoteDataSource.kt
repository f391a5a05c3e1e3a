/*
 * Posts an app instance id remotely and emits the response, which is typed nullable.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.data.responses.FirebaseAppInstanceResponse
import io.reactivex.Single

interface AttributionRemoteDataSource {
    fun setAppInstanceId(appInstanceId: String?): Single<FirebaseAppInstanceResponse?>
}
