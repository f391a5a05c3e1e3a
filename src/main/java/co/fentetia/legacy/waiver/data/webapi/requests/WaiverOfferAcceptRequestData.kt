/*
 * Holds the request body for accepting a waiver offer, with Gson JSON keys. Every field has a
 * default, so callers pass only the fields that apply.
 */
package co.fentetia.legacy.waiver.data.webapi.requests

import com.google.gson.annotations.SerializedName

data class WaiverOfferAcceptRequestData(
    @SerializedName("waiver_id")
    val waiverId: Long? = null,
    @SerializedName("waiver_ids")
    val waiverIds: List<Long>? = null,
    @SerializedName("loan_application_id")
    val loanApplicationId: Long? = null,
    @SerializedName("accepted")
    val accepted: Boolean = true
)
