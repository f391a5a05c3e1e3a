/*
 * Converts an UpdateUserConsentResponse into an UpdateUserConsentResult, and is bound in both
 * ActivityScope and FragmentScope.
 */
package co.fentetia.useragreement.data

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.FragmentScope
import co.fentetia.useragreement.data.dto.UpdateUserConsentResponse
import co.fentetia.useragreement.domain.models.UpdateUserConsentResult
import co.fentetia.useragreement.domain.models.UserConsentRecordType
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = UpdateUserConsentResponseToDomainMapper::class)
@ContributesBinding(FragmentScope::class, boundType = UpdateUserConsentResponseToDomainMapper::class)
class UpdateUserConsentResponseToDomainMapperImpl @Inject constructor() : UpdateUserConsentResponseToDomainMapper {
    /**
     * Unlike the consents mapper, recordType goes to fromRawValue without a null check. Only
     * submitted is required: a null value throws IllegalArgumentException, and since
     * requireNotNull is called with no message, the default message is used.
     */
    override fun mapDataToDomain(input: UpdateUserConsentResponse): UpdateUserConsentResult {
        val data = input.data

        return UpdateUserConsentResult(
            recordType = UserConsentRecordType.fromRawValue(data.recordType),
            isSubmitted = requireNotNull(data.submitted),
        )
    }
}
