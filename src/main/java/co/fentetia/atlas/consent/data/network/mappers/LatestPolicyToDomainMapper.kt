/*
 * Turns the latest-policy payload into a ConsentPolicy, which needs id, verificationType, the
 * content list and each content url to be non-null. Any null throws IllegalArgumentException with
 * the matching message, so no partial policy is returned. The name, activeFrom, consentValidity,
 * mandatory and content id fields are dropped.
 */
package co.fentetia.atlas.consent.data.network.mappers

import co.fentetia.atlas.consent.data.network.models.LatestPolicyResponse
import co.fentetia.atlas.consent.domain.models.ConsentPolicy
import co.fentetia.atlas.consent.domain.models.ConsentPolicyContent
import co.fentetia.common.core.data.mappers.DataToDomainMapper

class LatestPolicyToDomainMapper :
    DataToDomainMapper<LatestPolicyResponse.LatestPolicyResponseData, ConsentPolicy> {

    override fun mapDataToDomain(input: LatestPolicyResponse.LatestPolicyResponseData): ConsentPolicy {
        val id = requireNotNull(input.id) {
            "id is null"
        }
        val verificationType = requireNotNull(input.verificationType) {
            "verificationType is null"
        }
        val policyVersionContents = requireNotNull(input.policyVersionContents) {
            "policyVersionContents is null"
        }
        // Order is kept, so content 0 becomes step 0, and an empty list gives no steps. With two
        // items where the second url is null, the first is mapped, then the call throws.
        val policyVersionContent = policyVersionContents.map {
            requireNotNull(it.url) {
                "PolicyVersionContent url is null"
            }
            ConsentPolicyContent(url = it.url)
        }
        return ConsentPolicy(
            id = id,
            verificationType = verificationType,
            steps = policyVersionContent
        )
    }
}
