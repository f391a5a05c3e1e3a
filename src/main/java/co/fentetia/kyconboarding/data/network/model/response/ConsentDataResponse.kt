/*
 * Gson model of consent details: a policy type string and whether consent is required, both
 * nullable with null defaults.
 */
package co.fentetia.kyconboarding.data.network.model.response

import com.google.gson.annotations.SerializedName

data class ConsentDataResponse(
    @SerializedName("policyType")
    val policyType: String? = null,
    @SerializedName("consentRequired")
    val consentRequired: Boolean? = null
)
