/*
 * Bill field parsed by Gson from a response; every property is nullable, so absent keys stay null.
 */
package co.fentetia.billpay.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * updateAllowed is read from either the camelCase or the snake_case key.
 */
data class BillFieldResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("validation")
    val validation: BillFieldValidationResponse?,
    @SerializedName(value = "updateAllowed", alternate = ["update_allowed"])
    val updateAllowed: Boolean?
)
