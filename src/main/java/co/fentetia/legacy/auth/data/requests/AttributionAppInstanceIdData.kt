/*
 * Gson body carrying one app instance id under the key firebase_app_instance_id.
 */
package co.fentetia.legacy.auth.data.requests

import com.google.gson.annotations.SerializedName

data class AttributionAppInstanceIdData(
    @SerializedName("firebase_app_instance_id")
    val firebaseAppInstanceId: String
)
