/*
 * Builds a request from an app instance id, sends it through AttributionApi and passes the lambda
 * it.body() to E to reach the response body.
 */
package co.fentetia.atlas.auth.data.datasource

import androidx.compose.runtime.internal.StabilityInferred
import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.auth.data.responses.FirebaseAppInstanceResponse
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.B_2
import javax.inject.Inject
import di.AppScope
import co.fentetia.atlas.auth.data.services.AttributionApi

/**
 * Anvil binds this class to AttributionDataSource in AppScope.
 */
@ContributesBinding(boundType = AttributionDataSource::class, scope = AppScope::class)
@StabilityInferred(parameters = 0)
class AttributionDataSourceImpl @Inject constructor(
    private val attributionApi: AttributionApi,
    private val requestBuilder: AttributionRequestBuilder,
) : RxDataSourceAtlas(), AttributionDataSource {
    /**
     * The builder runs as soon as this method is called, so a throw from it escapes here directly.
     */
    override fun setAppInstanceId(appInstanceId: String): B_2<FirebaseAppInstanceResponse> =
        requestBuilder
            .buildAppInstanceIdRequest(appInstanceId)
            .let(attributionApi::sendAppInstanceId)
            .E { it.body() }
}
