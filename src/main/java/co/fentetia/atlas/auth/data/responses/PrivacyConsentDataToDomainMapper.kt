/*
 * Maps fetched consent data to domain objects, one GetPrivacyConsentData per status, keeping only
 * the consent flag and the policy type.
 */
package co.fentetia.atlas.auth.data.responses

import androidx.compose.runtime.internal.StabilityInferred
import co.fentetia.atlas.auth.domain.model.GetPrivacyConsentData
import co.fentetia.atlas.data.common.DataSourceToDomainMapperImpl
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class PrivacyConsentDataToDomainMapper @Inject constructor() : DataSourceToDomainMapperImpl<GetPrivacyConsentResponse.PrivacyConsentData, List<GetPrivacyConsentData>>() {
    override fun mapDataToDomain(
        input: GetPrivacyConsentResponse.PrivacyConsentData
    ): List<GetPrivacyConsentData> {
        // A null list yields an empty list, so callers never get null; a null policyType passes
        // through unchanged.
        return input.userConsents?.map {
            GetPrivacyConsentData(
                isConsentGiven = it.consent,
                consentType = it.policyType
            )
        } ?: emptyList()
    }
}
