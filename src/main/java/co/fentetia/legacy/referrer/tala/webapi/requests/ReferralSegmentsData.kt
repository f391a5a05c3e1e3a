/*
 * A Gson body with one nullable promo code under the promoCode key.
 */
package co.fentetia.legacy.referrer.tala.webapi.requests

import com.google.gson.annotations.SerializedName

data class ReferralSegmentsData(
        @SerializedName("promoCode")
        val promoCode: String?)
