/*
 * Models the reply describing one intent: IntentData carries the amount with its ISO code, ids
 * linking it to a user and a loan application, and workflow details that nest per-channel cash-out
 * lists with pickup and current times.
 */
package co.fentetia.atlas.cashoutoptions.datasource.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

class GetIntentResponse(
        data: IntentData? = null,
        metadata: ResponseMetaDataAtlas? = null
) : BaseResponseAtlas<GetIntentResponse.IntentData>(data, metadata) {

    data class IntentData(
        val createdAt: String,
        val currency: Currency,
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

    data class Currency(
        val amount: Double,
        val isoCode: String
    )

    /**
     * status is declared Any, so code that reads it must check its runtime type before use.
     */
    data class HandlerWorkflowDetails(
        val country: String,
        val details: Details,
        val status: Any
    )

    data class Details(
        val cashOutChannelInfo: List<CashOutChannelInfo>
    )

    /**
     * Each channel groups its cash-outs under one cashOutType, and both times stay raw strings
     * that are not parsed here.
     */
    data class CashOutChannelInfo(
        val cashOutType: String,
        val cashOuts: List<CashOut>,
        val currentTime: String,
        val pickupTime: String
    )

    data class CashOut(
        val id: String,
        val name: String,
        val status: String
    )

}
