package co.fentetia.userconsent.data.repository

import co.fentetia.common.core.dagger.IODispatcher
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.userconsent.data.datasource.UserConsentRemoteDataSource
import co.fentetia.userconsent.data.model.ConsentRequestDto
import co.fentetia.userconsent.data.responses.GetPrivacyConsentResponse
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Implementation of [UserConsentRepo].
 *
 * Interacts with remote source [UserConsentRemoteDataSource] to Manage User Consents.
 * */
@ContributesBinding(AppScope::class, boundType = UserConsentRepo::class)
class UserConsentRepoImpl @Inject constructor(
    private val remoteDataSource: UserConsentRemoteDataSource,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher
) : UserConsentRepo {

    /**
     * Fetches the user's current consent status for a given list of policy types and a specific policy version.
     *
     * @param type A list of policy types for which the consent status is being checked.
     * @param policyVersion The version of the policy to check consent against.
     *
     * @return A [RequestResult] wrapping [GetPrivacyConsentResponse.PrivacyConsentDataDto],
     * containing either the successful response or an error.
     */
    override suspend fun getPrivacyConsentStatus(
        type: List<String>,
        policyVersion: String
    ): RequestResult<GetPrivacyConsentResponse.PrivacyConsentDataDto> =
        withContext(ioDispatcher) {
            // Runs the remote call on the injected IO dispatcher, so callers on any dispatcher can
            // await it. The result is returned unchanged.
            remoteDataSource.getPrivacyConsentStatus(type, policyVersion)
        }

    /**
     * Sets or updates the user's consent status for a list of policy types.
     *
     * Allows the user to accept consent for the provided policy types.
     *
     * @param consents A list of policy types to set consent for.
     *
     * @return A [RequestResult] wrapping [Unit], representing success or failure.
     */
    override suspend fun setConsentStatus(
        consents: List<String>
    ): RequestResult<Unit> =
        withContext(ioDispatcher) {
            // Every listed type is sent with consent = true, so this method can only grant
            // consent, never withdraw it. Order and duplicates are kept, and an empty list still
            // sends a request with no entries.
            val consentRequestDto = consents.map { consentType ->
                ConsentRequestDto(
                    consent = true,
                    type = consentType
                )
            }
            // All entries go out in one call, not one call per type.
            remoteDataSource.setConsentStatus(consentRequestDto)
        }

    /** [setConsentStatus] under the name that the denied-permissions screen calls. */
    suspend fun submitPrivacyConsents(consents: List<String>) = setConsentStatus(consents)
}
