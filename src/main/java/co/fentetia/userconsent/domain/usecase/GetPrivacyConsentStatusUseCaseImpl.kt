/*
 * Fetches the privacy consent status from the repository and turns a successful result's data into
 * the domain status through the mapper. A failure comes back as an error that holds the same
 * throwable.
 */
package co.fentetia.userconsent.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.userconsent.data.mapper.PrivacyConsentDataToDomainMapper
import co.fentetia.userconsent.data.repository.UserConsentRepo
import co.fentetia.userconsent.domain.model.PrivacyConsentStatus

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class as the app-scope GetPrivacyConsentStatusUseCase, so callers inject the
 * interface, not this class.
 */
@ContributesBinding(boundType = GetPrivacyConsentStatusUseCase::class, scope = AppScope::class)
class GetPrivacyConsentStatusUseCaseImpl @Inject constructor(
    private val repository: UserConsentRepo,
    private val mapper: PrivacyConsentDataToDomainMapper,
) : GetPrivacyConsentStatusUseCase {

    override suspend fun execute(
        types: List<String>,
        policyVersion: String
    ): RequestResult<PrivacyConsentStatus> {
        // The when covers only Success and Error. The error is rebuilt around the same throwable
        // so that the result carries the domain status type.
        return when(val result = repository.getPrivacyConsentStatus(types, policyVersion)) {
            is RequestResult.Success -> RequestResult.Success(mapper.map(result.data))
            is RequestResult.Error -> RequestResult.Error(result.throwable)
        }
    }
}
