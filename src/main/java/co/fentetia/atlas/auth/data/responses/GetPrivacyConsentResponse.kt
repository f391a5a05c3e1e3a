/*
 * Models the reply to a consent query: the base response carries a PrivacyConsentData holding a
 * nullable list of per-policy statuses.
 */
package co.fentetia.atlas.auth.data.responses

import androidx.compose.runtime.internal.StabilityInferred
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

@StabilityInferred(parameters = 1)
class GetPrivacyConsentResponse : BaseResponseAtlas<GetPrivacyConsentResponse.PrivacyConsentData>() {

    @StabilityInferred(parameters = 0)
    data class PrivacyConsentData(
        val userConsents: List<PrivacyConsentStatus>?,
    ) : ResponseDataAtlas

    /**
     * Only consent is non-null; the mapper keeps it and policyType and drops the other fields.
     */
    @StabilityInferred(parameters = 1)
    data class PrivacyConsentStatus(
        val userId: Long?,
        val policyType: String?,
        val consent: Boolean,
        val majorVersion: Int?,
        val minorVersion: Int?,
        val modifiedAt: String?,
    )
}
