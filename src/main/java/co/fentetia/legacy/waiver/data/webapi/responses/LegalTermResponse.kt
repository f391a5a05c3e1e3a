/*
 * Maps one legal-term JSON entry through Gson keys. Every field is nullable, so readers must
 * handle missing values.
 */
package co.fentetia.legacy.waiver.data.webapi.responses

import com.google.gson.annotations.SerializedName

class LegalTermResponse(
    @SerializedName("fee_name")
    val name: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("percentage")
    val percentage: Double?,
    @SerializedName("related_loan_fee_index")
    val relatedFeeIndex: Int?
)
