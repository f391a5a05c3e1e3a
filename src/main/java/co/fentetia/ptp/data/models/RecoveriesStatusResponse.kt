/*
 * Gson-mapped model of a recoveries status reply. The wrapper holds an optional Data block
 * carrying a payment plan with installments, a promise to pay, recovery options and product
 * fields. One nested Amount type is reused for every money value. All properties are nullable, so
 * readers must null-check at each level.
 */
package co.fentetia.ptp.data.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class RecoveriesStatusResponse(
    @SerializedName("data")
    val data: Data?
) {
    /**
     * Only productId and productType have Kotlin null defaults. The other properties must be
     * passed when the class is built in code.
     */
    data class Data(
        @SerializedName("paymentPlan")
        val paymentPlan: PaymentPlan?,
        @SerializedName("productId")
        val productId: String? = null,
        @SerializedName("promiseToPay")
        val promiseToPayDto: PromiseToPayDto?,
        @SerializedName("recoveriesOptions")
        val recoveriesOptions: RecoveriesOptions?,
        @SerializedName("productType")
        val productType: String? = null
    ) {
        /**
         * The installments list may be null and may also hold null entries, so it needs two
         * checks.
         */
        data class PaymentPlan(
            @SerializedName("dueDate")
            val dueDate: Date?,
            @SerializedName("id")
            val id: Long?,
            @SerializedName("installments")
            val installments: List<Installment?>?,
            @SerializedName("paidAmount")
            val paidAmount: Amount?,
            @SerializedName("planAmount")
            val planAmount: Amount?,
            @SerializedName("planBalance")
            val planBalance: Amount?
        ) {
            /**
             * Status is a raw string, so any value from the JSON passes through unchecked.
             */
            data class Installment(
                @SerializedName("dueDate")
                val dueDate: Date?,
                @SerializedName("installmentAmount")
                val installmentAmount: Amount?,
                @SerializedName("installmentBalance")
                val installmentBalance: Amount?,
                @SerializedName("paidAmount")
                val paidAmount: Amount?,
                @SerializedName("status")
                val status: String?
            )
        }

        data class RecoveriesOptions(
            @SerializedName("inAppPtp")
            val inAppPtp: String?,
            @SerializedName("inAppPlan")
            val inAppPlan: String?
        )
    }

    /**
     * Shared by plan and installment fields. Both parts are read from one JSON object.
     */
    data class Amount(
        @SerializedName("amount")
        val amount: Long?,
        @SerializedName("isoCode")
        val isoCode: String?
    )
}
