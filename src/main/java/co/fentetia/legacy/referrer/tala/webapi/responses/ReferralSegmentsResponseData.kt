/*
 * Payload holding one optional success flag, left null when the body omits it.
 */
package co.fentetia.legacy.referrer.tala.webapi.responses

import com.google.gson.annotations.SerializedName

data class ReferralSegmentsResponseData(@SerializedName("success") val success: Boolean? = null)
