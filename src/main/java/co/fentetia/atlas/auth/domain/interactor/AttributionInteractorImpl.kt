/*
 * Forwards the Firebase app instance id to AttributionRemoteDataSource; Anvil binds this class to
 * its only interface in ActivityScope.
 */
package co.fentetia.atlas.auth.domain.interactor

import co.fentetia.atlas.auth.data.datasource.AttributionRemoteDataSource
import co.fentetia.atlas.auth.data.responses.FirebaseAppInstanceResponse
import io.reactivex.Single
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class AttributionInteractorImpl @Inject constructor(private val source: AttributionRemoteDataSource) :
    AttributionInteractor {
    /**
     * A null id and a null response body both pass through untouched.
     */
    override fun setAppInstanceId(appInstanceId: String?): Single<FirebaseAppInstanceResponse?> =
        source.setAppInstanceId(appInstanceId)
}
