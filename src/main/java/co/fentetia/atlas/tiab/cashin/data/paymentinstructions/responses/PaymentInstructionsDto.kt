/*
 * Describes the JSON shape of a cash-in payment instructions response, so that Gson can map it
 * into nested data classes. The outer class passes its payload and metadata to BaseResponseAtlas.
 * The payload links to a credential and to channel receipt data, and the receipt data holds the
 * reference details. Every field is nullable, so a key missing from the JSON leaves that property
 * null and callers must handle it.
 */
package co.fentetia.atlas.tiab.cashin.data.paymentinstructions.responses

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas
import com.google.gson.annotations.SerializedName

/**
 * Both constructor arguments default to null, so an instance can be built without a payload or
 * metadata.
 */
class PaymentInstructionsDto(
    data: CashinCredentialsResponseData? = null,
    metadata: ResponseMetaDataAtlas? = null,
) : BaseResponseAtlas<PaymentInstructionsDto.CashinCredentialsResponseData>(data, metadata) {

    /**
     * Implements ResponseDataAtlas so it can serve as the typed payload of BaseResponseAtlas.
     */
    data class CashinCredentialsResponseData(
        @SerializedName("userId")
        val userId: Long?,

        @SerializedName("product")
        val product: String?,

        @SerializedName("productItemId")
        val productItemId: Long?,

        @SerializedName("cashInChannelReceiptData")
        val cashInChannelReceiptData: CashInChannelReceiptData?,

        @SerializedName("credential")
        val credential: Credential?
    ) : ResponseDataAtlas

    data class Credential(
        @SerializedName("rank")
        val rank: String?,
        @SerializedName("alias")
        val alias: String?
    )

    /**
     * The amount and fee use the shared MoneyAmount type, and isFeeDisplayable is read from the
     * JSON key feeDisplayable.
     */
    data class CashInChannelReceiptData(
        @SerializedName("channelName")
        val channelName: String?,

        @SerializedName("referenceCode")
        val referenceCode: String?,

        @SerializedName("referenceDetails")
        val referenceDetails: ReferenceDetails?,

        @SerializedName("amountToPay")
        val amountToPay: MoneyAmount?,

        @SerializedName("fee")
        val fee: MoneyAmount?,

        @SerializedName("feeDisplayable")
        val isFeeDisplayable: Boolean?

    )

    /**
     * Most keys are snake_case, but referenceNumber and barcodeId also accept camelCase keys
     * through alternate names. providerName and billerName have no annotation, so Gson matches
     * them by their own field names. The three expiry fields are read independently, and nothing
     * here converts between them.
     */
    data class ReferenceDetails(
        @SerializedName("reference_number", alternate = ["referenceNumber"])
        val referenceNumber: String?,

        @SerializedName("created_at")
        val createdAt: Long?,

        @SerializedName("expires_at")
        val expiresAt: String?,

        @SerializedName("expiry_time_ms")
        val expiryTimeInMilliseconds: Long?,

        @SerializedName("barcode_url")
        val barcodeUrl: String?,

        @SerializedName("barcode_id", alternate = ["barcodeId"])
        val barcodeId: String?,

        @SerializedName("display")
        val display: String?,

        @SerializedName("download")
        val download: String?,

        @SerializedName("displayProviderName")
        val displayProviderName: String?,

        @SerializedName("expires_at_epoch")
        val expiresAtEpochInSecondGMT: Long?,

        @SerializedName("redirect_url")
        val redirectUrl: String?,

        val providerName: String?,

        val billerName: String?,
    )
}
