/*
 * Reads and records privacy consents by delegating to the remote data source, and runs each call
 * on the injected dispatcher. Anvil binds this class as UserConsentRepository in the app scope.
 * Because that interface declares no members, a caller holding only the interface type cannot
 * reach these two methods.
 */
package co.fentetia.userconsent.data.repository

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.userconsent.data.datasource.UserConsentRemoteDataSource
import co.fentetia.userconsent.data.model.ConsentRequestDto
import co.fentetia.userconsent.data.responses.GetPrivacyConsentResponse
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@ContributesBinding(AppScope::class, boundType = UserConsentRepository::class)
class UserConsentRepositoryImpl(
    private val userConsentRemoteDataSource: UserConsentRemoteDataSource,
    private val dispatcher: CoroutineDispatcher,
) : UserConsentRepository {

    /**
     * The type list and policy version are passed through unchanged. Whatever RequestResult the
     * data source produces, success or failure, is returned as is.
     */
    suspend fun getPrivacyConsentStatus(
        types: List<String>,
        policyVersion: String,
    ): RequestResult<GetPrivacyConsentResponse.PrivacyConsentDataDto> =
        withContext(dispatcher) {
            userConsentRemoteDataSource.getPrivacyConsent(
                consentType = types,
                policyVersion = policyVersion,
            )
        }

    suspend fun setConsentStatus(consentTypes: List<String>): RequestResult<Unit> =
        withContext(dispatcher) {
            // Each type becomes one request marked agreed, so this method can only grant consent,
            // never withdraw it. For example, the list a, b yields two DTOs, both with agreed
            // true. An empty list sends an empty request list.
            val requestDtoList = consentTypes.map {
                ConsentRequestDto(
                    agreed = true,
                    type = it,
                )
            }
            userConsentRemoteDataSource.setConsents(
                list = requestDtoList,
            )
        }
}
