/*
 * Models the JSON response for a promise-to-pay schedule, which Gson maps into nested data classes
 * holding a payload and request metadata.
 */
package co.fentetia.ptp.data.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PtpScheduleResponse(
    @SerializedName("data") val data: Data?,
    @SerializedName("metaData") val metaData: MetaData?
) {
    /**
     * The property ptpOptions reads the JSON key "promiseToPays", so the Kotlin name differs from
     * the wire name; every field is nullable because Gson leaves absent keys null.
     */
    data class Data(
        @SerializedName("loanDueOn") val loanDueOn: Date?,
        @SerializedName("baseDate") val baseDate: Date?,
        @SerializedName("productId") val productId: String?,
        @SerializedName("promiseToPays") val ptpOptions: List<PtpOption>?,
        @SerializedName("userId") val userId: Long?,
        @SerializedName("promiseDays") val promiseDays: Int?,
        @SerializedName("productType") val productType: String?,
        @SerializedName("loanDetails") val loanDetails: LoanDetails?
    )
    
    /**
     * Both amountOwed and each installment total reuse PtpOption.Amount rather than a separate
     * amount type.
     */
    data class LoanDetails(
        @SerializedName("amountOwed") val amountOwed: PtpOption.Amount?,
        @SerializedName("installments") val installments: List<Installment>?
    )
    
    /**
     * The state value is kept as a raw string, not mapped to an enum.
     */
    data class Installment(
        @SerializedName("dueOn") val dueOn: Date?,
        @SerializedName("state") val state: String?,
        @SerializedName("totalAmount") val totalAmount: PtpOption.Amount?
    )
    
    /**
     * Errors arrive as plain strings.
     */
    data class MetaData(
        @SerializedName("errors") val errors: List<String>?,
        @SerializedName("executionTime") val executionTime: Int?,
        @SerializedName("requestId") val requestId: String?
    )
}
