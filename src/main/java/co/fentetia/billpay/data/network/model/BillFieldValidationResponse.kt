/*
 * Nullable validation rule for a bill field; errorMessage also reads from the snake_case
 * error_message key.
 */
package co.fentetia.billpay.data.network.model

import com.google.gson.annotations.SerializedName

data class BillFieldValidationResponse(
    @SerializedName("regex")
    val regex: String?,
    @SerializedName(value = "errorMessage", alternate = ["error_message"])
    val errorMessage: String?
)
