/*
 * Maps a status response onto nested Gson data classes: a Data payload with experiments and a
 * promise-to-pay holding its amounts, plus MetaData. Every property is nullable, so a missing or
 * null JSON key leaves null instead of failing.
 */
package co.fentetia.ptp.data.models

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key, so Kotlin properties can be renamed without changing the
 * wire format.
 */
data class PtpStatusResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("metaData")
    val metaData: MetaData?
) {
    data class Data(
        @SerializedName("productId")
        val productId: String?,
        @SerializedName("productType")
        val productType: String?,
        @SerializedName("experiments")
        val experiments: Experiments?,
        @SerializedName("promiseToPay")
        val promiseToPay: PromiseToPay?,
        @SerializedName("userId")
        val userId: Long?
    ) {
        data class Experiments(
            @SerializedName("inAppPtp")
            val inAppPtp: String?
        )

        data class PromiseToPay(
            @SerializedName("amount")
            val amount: Amount?,
            @SerializedName("amountPaid")
            val amountPaid: AmountPaid?,
            @SerializedName("createdAt")
            val createdAt: String?,
            @SerializedName("date")
            val date: String?,
            @SerializedName("fulfillmentStatus")
            val fulfillmentStatus: String?,
            @SerializedName("id")
            val id: Int?,
            @SerializedName("status")
            val status: String?
        ) {
            /**
             * Amount and AmountPaid share one shape but stay separate types, so neither can be
             * passed where the other is expected.
             */
            data class Amount(
                @SerializedName("amount")
                val amount: Int?,
                @SerializedName("isoCode")
                val isoCode: String?
            )

            data class AmountPaid(
                @SerializedName("amount")
                val amount: Int?,
                @SerializedName("isoCode")
                val isoCode: String?
            )
        }
    }

    /**
     * Errors is typed Any?, so Gson fills it with whatever generic structure the JSON holds, such
     * as a map, list or primitive.
     */
    data class MetaData(
        @SerializedName("errors")
        val errors: Any?,
        @SerializedName("executionTime")
        val executionTime: Int?,
        @SerializedName("requestId")
        val requestId: String?
    )
}
