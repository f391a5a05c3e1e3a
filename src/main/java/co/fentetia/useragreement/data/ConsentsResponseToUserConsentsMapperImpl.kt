/*
 * Converts a ConsentsResponse into UserConsents and fails fast. Each required field goes through
 * requireNotNull, so a missing value throws IllegalArgumentException with a message naming that
 * field, and no partial result is returned. Each consent DTO becomes one Consent that keeps both
 * the parsed record type and the raw string.
 */
package co.fentetia.useragreement.data

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.FragmentScope
import co.fentetia.useragreement.data.dto.ConsentsResponse
import co.fentetia.useragreement.domain.models.UserConsentRecordType
import co.fentetia.useragreement.domain.models.UserConsents
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Bound twice, once in ActivityScope and once in FragmentScope, so both graphs can inject it.
 */
@ContributesBinding(ActivityScope::class, boundType = ConsentsResponseToUserConsentsMapper::class)
@ContributesBinding(FragmentScope::class, boundType = ConsentsResponseToUserConsentsMapper::class)
class ConsentsResponseToUserConsentsMapperImpl @Inject constructor() : ConsentsResponseToUserConsentsMapper {
    override fun mapDataToDomain(input: ConsentsResponse): UserConsents {
        val data = input.data

        // A null consents list throws, while an empty list is accepted and maps to an empty
        // consents list.
        return UserConsents(
            product = requireNotNull(data.product) { "product is required in ConsentsDto" },
            productItemId = requireNotNull(data.productItemId) { "productItemId is required in ConsentsDto" }.toLong(),
            areAllConsentsSubmitted = requireNotNull(data.areAllConsentsSubmitted) {
                "areAllConsentsSubmitted is required in ConsentsDto"
            },
            consents = requireNotNull(data.consents) { "consents list is required in ConsentsDto" }.map { dto ->
                val recordType = requireNotNull(dto.recordType) { "recordType is required in ConsentDto" }
                // The raw recordType string is stored next to the parsed value, so the original
                // text stays available whatever fromRawValue returns.
                val recordTypeDomain = UserConsentRecordType.fromRawValue(recordType)
                UserConsents.Consent(
                    recordType = recordTypeDomain,
                    rawRecordType = recordType,
                    recordId = dto.recordId,
                    isSubmitted = requireNotNull(dto.submitted) { "submitted is required in ConsentDto" },
                    agreementFileName = when (recordTypeDomain) {
                        // For ONEDRAW_DIGIO the stored document name from metadata wins, and a
                        // null metadata or name falls back to agreementFileName. For example, null
                        // metadata gives dto.agreementFileName.
                        UserConsentRecordType.ONEDRAW_DIGIO -> dto.metadata?.digioStoredDocumentName ?: dto.agreementFileName
                        else -> dto.agreementFileName
                    },
                    contractSignedPdfUrl = dto.metadata?.cimbContractSignedPdfUrl,
                    contractUnsignedHtmlUrl = dto.metadata?.agreementUrl,
                )
            },
        )
    }
}
