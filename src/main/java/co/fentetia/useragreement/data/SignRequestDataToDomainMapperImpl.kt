/*
 * Anvil binds this class as SignRequestDataToDomainMapper in AppScope.
 */
package co.fentetia.useragreement.data

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.useragreement.data.dto.SignRequestResponse
import co.fentetia.useragreement.domain.models.UserConsentSignRequest
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = SignRequestDataToDomainMapper::class)
class SignRequestDataToDomainMapperImpl @Inject constructor() : SignRequestDataToDomainMapper {
    /**
     * All three fields of data are required and are checked in order: documentId, then identifier,
     * then tokenId. The first null one throws IllegalArgumentException with a message naming it,
     * so no request is built.
     */
    override fun mapDataToDomain(input: SignRequestResponse): UserConsentSignRequest {
        val data = input.data

        return UserConsentSignRequest(
            documentId = requireNotNull(data.documentId) { "documentId is required in SignRequestResponseDto" },
            identifier = requireNotNull(data.identifier) { "identifier is required in SignRequestResponseDto" },
            tokenId = requireNotNull(data.tokenId) { "tokenId is required in SignRequestResponseDto" },
        )
    }
}
