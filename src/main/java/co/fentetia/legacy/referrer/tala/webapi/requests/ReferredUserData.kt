/*
 * A Gson body that names the referrer by a numeric id under referrer_id.
 */
package co.fentetia.legacy.referrer.tala.webapi.requests

import com.google.gson.annotations.SerializedName

data class ReferredUserData(
    @SerializedName("referrer_id")
    val referrerId: Long)
