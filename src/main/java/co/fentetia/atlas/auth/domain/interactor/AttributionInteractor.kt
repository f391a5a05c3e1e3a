package co.fentetia.atlas.auth.domain.interactor

import co.fentetia.atlas.auth.data.responses.FirebaseAppInstanceResponse
import io.reactivex.Single

interface AttributionInteractor {
    /** Registers the Firebase app instance id; emits the response body. */
    fun setAppInstanceId(appInstanceId: String?): Single<FirebaseAppInstanceResponse?>
}
