/*
 * Posts the app instance id to AttributionApi wrapped in an AttributionAppInstanceIdRequest and
 * emits the body of the returned response; it is bound as the AttributionRemoteDataSource for
 * ActivityScope.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.auth.data.requests.AttributionAppInstanceIdRequest
import co.fentetia.atlas.auth.data.responses.FirebaseAppInstanceResponse
import co.fentetia.atlas.auth.data.services.AttributionApi
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = AttributionRemoteDataSource::class)
class AttributionRemoteDataSourceImpl @Inject internal constructor(
    private val api: AttributionApi,
    private val requestFactory: AttributionRequestFactory
) : RxDataSourceAtlas(), AttributionRemoteDataSource {
    /**
     * The id goes into the request as given, null included; the body is read inside map, so that
     * step runs only when the api Single emits.
     */
    override fun setAppInstanceId(appInstanceId: String?): Single<FirebaseAppInstanceResponse?> {
        return api.postFirebaseAppInstance(AttributionAppInstanceIdRequest(appInstanceId)).map { response ->
            response.body()
        }
    }
}
