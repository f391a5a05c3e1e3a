/*
 * Models a loan offers list payload for Gson. Data reads the JSON key "offers" into offersList.
 * Each Offer declares its ordinal id and max, min and step amounts as non-nullable.
 */
package co.fentetia.atlas.loans.core.loans.approval.data.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName

class LoanOffersListResponse : BaseResponseAtlas<LoanOffersListResponse.Data>() {

    class Data(
        @SerializedName("offers") val offersList: List<Offer>
    ) : ResponseDataAtlas

    data class Offer(
        val offerOrdinalId: Int,
        val maxAmount: MoneyAmount,
        val minAmount: MoneyAmount,
        val stepAmount: MoneyAmount
    )
}
