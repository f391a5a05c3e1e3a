package co.fentetia.userconsent.data.datasource

import co.fentetia.atlas.android.core.common.data.CoroutineBaseDataSource
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.userconsent.data.model.ConsentRequestDto
import co.fentetia.userconsent.data.services.PrivacyPolicyApi
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class, boundType = UserConsentRemoteDataSource::class)
class UserConsentRemoteDataSourceImpl(private val privacyPolicyApi: PrivacyPolicyApi) : CoroutineBaseDataSource(),
    UserConsentRemoteDataSource {

    /**
     * Passes the requested policy types and version straight through to the API.
     */
    suspend fun getPrivacyConsentStatus(
        type: List<String>,
        policyVersion: String,
    ) = safeApiCall {
        val response = privacyPolicyApi.getPrivacyConsentStatus(
            type,
            policyVersion,
        )
        // A response without data throws IllegalArgumentException with this message, rather than
        // yielding null.
        requireNotNull(response.data) {
            "Privacy consent response data is required"
        }
    }

    /**
     * The list is sent to the API as given, with no filtering or deduplication.
     */
    suspend fun setConsentStatus(request: ArrayList<ConsentRequestDto>) = safeApiCall {
        privacyPolicyApi.setPrivacyConsentStatus(
            request,
        )
    }
}
