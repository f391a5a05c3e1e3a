/*
 * Fetches a new partner auth token for a user and device from the remote data source and turns the
 * raw result into a RequestResult of PartnerAuthToken through the token mapper, running the work
 * on an injected dispatcher.
 */
package co.fentetia.atlas.auth.data

import co.fentetia.atlas.android.core.common.data.CoroutineBaseRepo
import co.fentetia.atlas.auth.data.datasource.PartnerAuthRemoteDataSource
import co.fentetia.atlas.auth.data.mappers.PartnerAuthTokenMapper
import co.fentetia.atlas.auth.domain.model.PartnerAuthToken
import co.fentetia.atlas.auth.domain.repository.PartnerAuthRepo
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@ContributesBinding(scope = ActivityScope::class, boundType = PartnerAuthRepo::class)
class PartnerAuthRepoImpl
@Inject constructor(
    private val remoteDataSource: PartnerAuthRemoteDataSource,
    private val tokenMapper: PartnerAuthTokenMapper,
    private val dispatcher: CoroutineDispatcher
) : CoroutineBaseRepo(), PartnerAuthRepo {
    // withContext switches to the injected dispatcher and suspends the caller until both the
    // remote call and the mapping finish; a fixed provider name literal is always sent as the
    // middle argument.
    override suspend fun refreshPartnerAuthToken(
        userId: Long,
        deviceId: String
    ): RequestResult<PartnerAuthToken> = withContext(dispatcher) {
        remoteDataSource.getNewPartnerAuthToken(userId, "crossmint", deviceId)
            .mapDataOrDefineError(tokenMapper)
    }
}
