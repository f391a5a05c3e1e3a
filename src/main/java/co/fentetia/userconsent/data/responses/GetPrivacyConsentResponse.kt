package co.fentetia.userconsent.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

/**
 * Carries PrivacyConsentDataDto as the data payload. In each status only consent is non-null, and
 * userConsents may itself be null, so readers must handle null as well as empty lists. The version
 * arrives as separate major and minor numbers, not the single string the repo sends.
 */
class GetPrivacyConsentResponse : BaseResponseAtlas<GetPrivacyConsentResponse.PrivacyConsentDataDto>() {

    /**
     * Data Transfer Object (DTO) representing the full privacy consent data
     * returned from the Get Privacy Consent API.
     *
     * Contains a list of individual [PrivacyConsentStatus] entries,
     * where each entry reflects the user's consent state for a specific policy type.
     *
     * @property userConsents A list of consent statuses for all policy types associated with the response.
     */
    data class PrivacyConsentDataDto(
        val userConsents: List<PrivacyConsentStatus>?
    ) : ResponseDataAtlas

    /**
     * Represents the consent status for a specific policy type and version.
     *
     * This class is used to indicate whether the user has given consent for a given policy.
     *
     * @property userId Unique identifier of the user associated with the consent status.
     * @property policyType The type of policy.
     * @property consent Boolean value indicating whether the user has granted consent (`true`) or not (`false`).
     * @property majorVersion Major version of the policy.
     * @property minorVersion Minor version of the policy.
     * @property modifiedAt Timestamp when the consent was last modified.
     */
    data class PrivacyConsentStatus(
        val userId: Long?,
        val policyType: String?,
        val consent: Boolean,
        val majorVersion: Int?,
        val minorVersion: Int?,
        val modifiedAt: String?
    )
}
