/*
 * Response model for a cashout disbursement that Gson builds from JSON by matching each
 * @SerializedName key to a property. CashoutData subclasses DisbursementResponse.DisbursementData
 * and nests the workflow status, country and details, which hold lists of channel and display
 * entries. Each channel entry holds its outlets, its required disbursement data and an Identifier.
 * Every property is nullable, so readers must handle absent keys and JSON nulls at every level.
 */
package co.fentetia.atlas.cashout.common.data.responses

import co.fentetia.atlas.cashout.common.data.CashoutChannelId
import co.fentetia.atlas.cashout.common.data.CashoutPickupStatus
import co.fentetia.atlas.cashout.data.responses.CashoutDisplayInfoKey
import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.cashout.model.domain.CashoutRailsAbstractionStatus

import com.google.gson.annotations.SerializedName

/**
 * Its only payload is handlerWorkflowDetails. A null value there means the response carried no
 * workflow block, and none of the nested data can be reached.
 */
data class CashoutData(
    @SerializedName("handlerWorkflowDetails")
    val handlerWorkflowDetails: HandlerWorkflowDetails?,
) : DisbursementResponse.DisbursementData() {
    /**
     * The status is typed as CashoutRailsAbstractionStatus, so Gson maps the JSON value onto that
     * type rather than keeping the raw string.
     */
    data class HandlerWorkflowDetails(
        @SerializedName("status")
        val status: CashoutRailsAbstractionStatus?,
        @SerializedName("country")
        val country: String? = null,
        @SerializedName("details")
        val details: Details?,
    ) {
        /**
         * The JSON keys use "cashOut" spelling while the Kotlin properties use "cashout". Renaming
         * a property is safe, but changing the annotation string breaks the mapping.
         */
        data class Details(
            @SerializedName("cashOutChannelInfo")
            val cashoutChannelInfo: List<CashoutChannelInfo>?,
            @SerializedName("cashOutDisplayInfo")
            val cashoutDisplayInfo: List<CashOutDisplayInfo>?,
        ) {
            /**
             * Display entries form a list of key/value pairs rather than a map. Nothing here stops
             * two entries from sharing the same key.
             */
            data class CashOutDisplayInfo(
                @SerializedName("key")
                val key: CashoutDisplayInfoKey?,
                @SerializedName("value")
                val value: String?,
            )

            /**
             * The JSON key "cashOuts" fills the property named outlets. Identifier is declared on
             * CashoutData rather than nested here, yet this class refers to it.
             */
            data class CashoutChannelInfo(
                @SerializedName("identifier")
                val identifier: Identifier?,
                @SerializedName("controlNumber")
                val controlNumber: String?,
                @SerializedName("cashOutType")
                val cashoutType: CashoutChannelId?,
                @SerializedName("pickupTime")
                val pickupTime: String?,
                @SerializedName("currentTime")
                val currentTime: String?,
                @SerializedName("cashOuts")
                val outlets: List<Outlet>?,

                @SerializedName("requiredDataForDisbursement")
                val requiredDataForDisbursement: List<RequiredDataForDisbursement>?,
                @SerializedName("provider")
                val provider: String? = null,
                @SerializedName("providerCode")
                val providerCode: String? = null,
                @SerializedName("pickupStatus")
                val pickupStatus: CashoutPickupStatus?
            ) {
                /**
                 * Both enabled and popular are nullable Booleans, so null is a third state
                 * separate from false.
                 */
                data class Outlet(
                    @SerializedName("id")
                    val id: String?,
                    @SerializedName("name")
                    val name: String?,
                    @SerializedName("isEnabled")
                    val isEnabled: Boolean?,
                    @SerializedName("isPopular")
                    val isPopular: Boolean?,
                    @SerializedName("fee")
                    val fee: MoneyAmount?,
                    @SerializedName("senderName")
                    val senderName: String? = null,
                )

                /**
                 * This holds both a defaultValue and a value for one requiredData entry.
                 */
                data class RequiredDataForDisbursement(
                    @SerializedName("requiredData")
                    val requiredData: String?,
                    @SerializedName("defaultValue")
                    val defaultValue: String?,
                    @SerializedName("value")
                    val value: String?,
                )
            }
        }
    }

    /**
     * Unlike the other classes, its JSON keys are snake_case. Expiry arrives in three fields:
     * expiresAt as text, expiresAtEpoch and expiryTimeMs as Longs.
     */
    data class Identifier(
        @SerializedName("fee")
        val fee: MoneyAmount?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("format")
        val format: String?,
        @SerializedName("display")
        val display: String?,
        @SerializedName("download")
        val download: String?,
        @SerializedName("expires_at")
        val expiresAt: String?,
        @SerializedName("expires_at_epoch")
        val expiresAtEpoch: Long?,
        @SerializedName("expiry_time_ms")
        val expiryTimeMs: Long?,
        @SerializedName("reference_number")
        val referenceNumber: String?,
    )
}
