/*
 * Holds one agreement record. With no @SerializedName, the JSON keys must match the property
 * names.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import java.util.Date

data class UserAgreementResponse(
    val recordId: String?,
    val recordType: String?,
    val agreementTimestamp: Date?
)
