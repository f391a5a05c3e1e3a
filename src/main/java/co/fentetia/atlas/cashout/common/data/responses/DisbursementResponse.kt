/*
 * Response envelope for disbursement calls: the constructor passes an optional CashoutData payload
 * and optional metadata to BaseResponseAtlas, both null by default. The nested DisbursementData
 * lists a disbursement record's fields as Gson reads them; all start as null, so an absent key
 * stays null.
 */
package co.fentetia.atlas.cashout.common.data.responses

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

import com.google.gson.annotations.SerializedName

class DisbursementResponse(
    data: CashoutData? = null,
    metadata: ResponseMetaDataAtlas? = null
) : BaseResponseAtlas<CashoutData>(data, metadata) {

    open class DisbursementData : ResponseDataAtlas {
        @SerializedName("drawId")
        var drawId: Long? = null
        @SerializedName("id")
        var id: Long? = null
        @SerializedName("loanApplicationId")
        var loanApplicationId: Long? = null
        @SerializedName("product")
        var product: String? = null
        /**
         * Gson can still fill these val fields by reflection; only Kotlin code cannot reassign
         * them.
         */
        @SerializedName("updatedAt")
        val updatedAt: String? = null
        @SerializedName("createdAt")
        val createdAt: String? = null
        /**
         * Gson reads currency as a MoneyAmount object, not as a code string.
         */
        @SerializedName("currency")
        var currency: MoneyAmount? = null

        @SerializedName("userId")
        val userId: Long? = null
        @SerializedName("paymentType")
        val paymentType: String? = null
        @SerializedName("status")
        val status: String? = null
        @SerializedName("sourceRefId")
        val sourceRefId: String? = null
    }
}
