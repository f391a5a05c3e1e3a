/*
 * Models a disbursement reply as Gson-mapped classes, with BaseResponseAtlas carrying a
 * DisbursementDto payload plus response metadata. The payload nests workflow details, whose
 * Details hold cash-out channels, each listing its cash-outs, and an optional Config.
 */
package co.fentetia.atlas.tiab.cashout.data.category.responses

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas
import com.google.gson.annotations.SerializedName

/**
 * Both arguments default to null, so a response with no payload or metadata can be built.
 */
class DisbursementResponse(
    data: DisbursementDto? = null,
    metadata: ResponseMetaDataAtlas? = null
) : BaseResponseAtlas<DisbursementResponse.DisbursementDto>(
    data,
    metadata
) {

    data class DisbursementDto(
        @SerializedName("currency")
        val moneyAmountResponse: MoneyAmount,
        val createdAt: String,
        @SerializedName("handlerWorkflowDetails")
        val handlerWorkflowDetailsDto: HandlerWorkflowDetailsDto,
        val id: Long,
        val loanApplicationId: Long,
        val paymentType: String,
        val product: String,
        val sourceRefId: String,
        val status: String,
        val updatedAt: String,
        val userId: Long,
        val drawId: Long
    ) : ResponseDataAtlas

    data class HandlerWorkflowDetailsDto(
        val country: String,
        val details: Details,
        val status: String,
        val drawId: Long
    )

    data class Details(
        val cashOutChannelInfo: List<CashOutChannelInfo>,
        val config: Config? = null
    )

    data class CashOutChannelInfo(
        val cashOutType: String,
        val cashOuts: List<CashOut>,
        val currentTime: String,
        val pickupTime: String
    )

    /**
     * Details may carry no Config, and its URL is nullable too, so callers must handle both being
     * absent.
     */
    data class Config(
        @SerializedName("mandateRegistrationUrl")
        val mandateRegistrationUrl: String?
    )

    data class CashOut(
        val id: String,
        val name: String,
        val status: String
    )
}
