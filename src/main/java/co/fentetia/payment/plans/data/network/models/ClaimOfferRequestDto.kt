/*
 * Carries the one required offer id under the JSON key offerId.
 */
package co.fentetia.payment.plans.data.network.models

import com.google.gson.annotations.SerializedName

data class ClaimOfferRequestDto(
  @SerializedName("offerId") val offerId: Int
)
