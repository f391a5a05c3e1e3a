/*
 * Request body for creating a payment plan: the frequency option, its installments and the product
 * id and type. Gson writes each field under the key named in its annotation.
 */
package co.fentetia.payment.plans.data.network.models

import com.google.gson.annotations.SerializedName

data class CreatePaymentPlanRequestDto(
    @SerializedName("frequencyOption")
    val frequencyOption: String,
    @SerializedName("planInstallments")
    val planInstallments: List<PlanInstallment>,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("productType")
    val productType: String
)
