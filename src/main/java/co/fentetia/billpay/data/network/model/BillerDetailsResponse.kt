/*
 * Biller details parsed by Gson from a response: identity, category, fee and authentication flags,
 * amount and fee entries, and the input fields. Several JSON keys accept camelCase or snake_case
 * forms through alternate names.
 */
package co.fentetia.billpay.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys; for example, billerId reads from id and
 * isFeeProvidedByCostumer from providerFeesOnCustomer.
 */
data class BillerDetailsResponse(
    @SerializedName("id")
    val billerId: Long?,
    @SerializedName("name")
    val billerName: String?,
    @SerializedName("description")
    val billerDescription: String?,
    @SerializedName("category")
    val categoryName: String?,
    @SerializedName(value = "providerFeesOnCustomer", alternate = ["provider_fees_on_customer"])
    val isFeeProvidedByCostumer: Boolean?,
    @SerializedName(value = "multifactorAuthEnabled", alternate = ["multifactor_auth_enabled"])
    val isMultifactorAuthEnabled: Boolean?,
    @SerializedName(value = "billerAmount", alternate = ["biller_amount"])
    val billMoneyAmount: BillMoneyAmountResponse?,
    @SerializedName(value = "billerFees", alternate = ["biller_fees"])
    val billerFee: BillMoneyAmountResponse?,
    @SerializedName("fields")
    val fields: List<BillFieldResponse>?
)
