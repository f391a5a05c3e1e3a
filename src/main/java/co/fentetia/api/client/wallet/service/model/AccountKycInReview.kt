/*
 * AccountResponse case "kyc_in_review" that holds the feature flags; if the list is missing, it
 * decodes as empty.
 */
package co.fentetia.api.client.wallet.service.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
@SerialName("kyc_in_review")
@OptIn(ExperimentalSerializationApi::class)
public data class AccountKycInReview(
    @JsonNames("user_features") val userFeatures: List<String> = emptyList(),
) : AccountResponse() {
    /**
     * Set once at construction by an exact, case-sensitive match against userFeatures.
     */
    public val hasBillerSelectorFeature: Boolean = userFeatures.contains("BILLER_SELECTOR")
}
