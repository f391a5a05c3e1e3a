/*
 * Forwards the consent server calls unchanged to PrivacyPolicyApi, running each inside the
 * inherited safeApiCall so that the caller gets a RequestResult. The status fetch passes on only
 * the response's data object, not the whole response.
 */
package co.fentetia.userconsent.data.datasource

import co.fentetia.atlas.android.core.common.data.CoroutineBaseDataSource
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.userconsent.data.model.ConsentRequestDto
import co.fentetia.userconsent.data.responses.GetPrivacyConsentResponse
import co.fentetia.userconsent.data.services.PrivacyPolicyApi
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = UserConsentRemoteDataSource::class)
class UserConsentRemoteDataSourceImpl @Inject constructor(private val privacyPolicyApi: PrivacyPolicyApi) : CoroutineBaseDataSource(),
    UserConsentRemoteDataSource {

    override suspend fun getPrivacyConsentStatus(
        type: List<String>,
        policyVersion: String,
    ): RequestResult<GetPrivacyConsentResponse.PrivacyConsentDataDto> = safeApiCall {
        val response = privacyPolicyApi.getPrivacyPolicy(
            type,
            policyVersion,
        )
        // When data is null, requireNotNull throws IllegalArgumentException with this message;
        // otherwise the non-null data is the block's value, and safeApiCall wraps that value.
        requireNotNull(response.data) {
            "Privacy consent response data is required"
        }
    }

    override suspend fun setConsentStatus(request: List<ConsentRequestDto>): RequestResult<Unit> = safeApiCall {
        privacyPolicyApi.submitPrivacyConsents(
            request,
        )
    }
}
