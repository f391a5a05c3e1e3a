/*
 * Models a disbursement reply for Gson: the typed payload goes to BaseResponseAtlas with its
 * metadata, and the nested classes follow the JSON from the disbursement through its workflow
 * details down to each channel's cash-out entries.
 */
package co.fentetia.atlas.cashoutoptions.datasource.responses

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas
import com.google.gson.annotations.SerializedName

/**
 * Both constructor arguments default to null, so an instance can be built empty, and the type
 * argument ties the base class's data to DisbursementData.
 */
class DisbursementResponse(
    data: DisbursementData? = null,
    metadata: ResponseMetaDataAtlas? = null
) : BaseResponseAtlas<DisbursementResponse.DisbursementData>(data, metadata) {

    data class CashOut(
        val id: String,
        val name: String,
        val status: String
    )

    data class CashOutChannelInfo(
        val cashOutType: String,
        val cashOuts: List<CashOut>,
        val currentTime: String,
        val pickupTime: String
    )

    data class Details(
        val cashOutChannelInfo: List<CashOutChannelInfo>
    )

    data class DisbursementData(
        @SerializedName("currency")
        val moneyAmountResponse: MoneyAmount,
        val createdAt: String,
        val handlerWorkflowDetails: HandlerWorkflowDetails,
        val id: Long,
        val loanApplicationId: Long,
        val paymentType: String,
        val product: String,
        val sourceRefId: String,
        val status: String,
        val updatedAt: String,
        val userId: Long
    ): ResponseDataAtlas

    data class HandlerWorkflowDetails(
        val country: String,
        val details: Details,
        val status: String
    )
}
