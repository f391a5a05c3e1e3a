/*
 * Models the latest-policy response envelope and passes the optional data and metadata to
 * BaseResponseAtlas. Every field is nullable; LatestPolicyToDomainMapper rejects nulls in id,
 * verificationType, policyVersionContents and each content url.
 */
package co.fentetia.atlas.consent.data.network.models

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

class LatestPolicyResponse(
    data: LatestPolicyResponseData? = null,
    metadata: ResponseMetaDataAtlas? = null
) : BaseResponseAtlas<LatestPolicyResponse.LatestPolicyResponseData>(data, metadata) {

    data class LatestPolicyResponseData(
        val id: Int?,
        val activeFrom: String?,
        val name: String?,
        val verificationType: String?,
        val consentValidity: Int?,
        val mandatory: Boolean?,
        val policyVersionContents: List<PolicyVersionContent>?
    ) : ResponseDataAtlas

    data class PolicyVersionContent(
        val id: Int?,
        val url: String?
    )
}
