/*
 * Reduces the server's consent data to one PrivacyConsentStatus. Each user consent entry is copied
 * into a GetPrivacyConsentData holding its consent flag and policy type, and that list decides
 * between Accepted and Pending.
 */
package co.fentetia.userconsent.data.mapper

import co.fentetia.atlas.data.common.DataSourceToDomainMapperImpl
import co.fentetia.userconsent.data.model.GetPrivacyConsentData
import co.fentetia.userconsent.data.responses.GetPrivacyConsentResponse
import co.fentetia.userconsent.domain.model.PrivacyConsentStatus

class PrivacyConsentDataToDomainMapper :
    DataSourceToDomainMapperImpl<GetPrivacyConsentResponse.PrivacyConsentDataDto, PrivacyConsentStatus>() {

    override fun mapDataToDomain(input: GetPrivacyConsentResponse.PrivacyConsentDataDto): PrivacyConsentStatus {
        // A null userConsents list returns Pending straight away, without building any list.
        val userPrivacyConsentStatus = input.userConsents ?: return PrivacyConsentStatus.Pending

        val consents = arrayListOf<GetPrivacyConsentData>()
        userPrivacyConsentStatus.forEach { status ->
            consents.add(GetPrivacyConsentData(status.consent, status.policyType))
        }

        // Accepted only when there is at least one consent and every one of them is given
        return when {
            consents.isEmpty() -> PrivacyConsentStatus.Pending
            consents.isNotEmpty() -> {
                // Example: flags true and false give Pending, while true and true give Accepted.
                when (consents.all { it.isConsentGiven }) {
                    true -> PrivacyConsentStatus.Accepted
                    false -> PrivacyConsentStatus.Pending
                }
            }
            else -> PrivacyConsentStatus.Accepted
        }
    }
}
