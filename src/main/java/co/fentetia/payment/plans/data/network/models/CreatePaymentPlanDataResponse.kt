/*
 * Carries the id of a newly created payment plan, read from the "id" JSON key; it may be null.
 */
package co.fentetia.payment.plans.data.network.models

import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName

data class CreatePaymentPlanDataResponse(
    @SerializedName("id")
    val id: Int?
) : ResponseDataAtlas
