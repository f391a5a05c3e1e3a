/*
 * Requests a new partner auth token through PartnerAuthApi, sending the user id in the request
 * body and the partner and device id as separate arguments. The call runs inside the inherited
 * safeApiCall, whose result is the RequestResult this method returns.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.android.core.common.data.CoroutineBaseDataSource
import co.fentetia.atlas.auth.data.requests.PartnerAuthTokenRequestDto
import co.fentetia.atlas.auth.data.services.PartnerAuthApi
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = PartnerAuthRemoteDataSource::class)
class PartnerAuthRemoteDataSourceImpl @Inject constructor(
    private val partnerAuthApi: PartnerAuthApi,
) : CoroutineBaseDataSource(),
    PartnerAuthRemoteDataSource {

    /**
     * The return type is inferred from safeApiCall and must match the interface's
     * RequestResult<PartnerAuthTokenResponseDto>.
     */
    override suspend fun getNewPartnerAuthToken(
        userId: Long,
        partner: String,
        deviceId: String,
    ) = safeApiCall {
        partnerAuthApi.requestPartnerToken(
            partner,
            PartnerAuthTokenRequestDto(userId),
            deviceId
        )
    }
}
