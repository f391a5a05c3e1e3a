/*
 * Holds one option that Gson builds from JSON by the serialized names, with every nested type also
 * Parcelable so the whole option can travel in a Bundle or Intent.
 */
package co.fentetia.ptp.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PtpOption(

    @field:SerializedName("adjustments")
    val adjustments: List<Adjustment?>?,

    @field:SerializedName("amount")
    val amount: Amount?,

    @field:SerializedName("date")
    val date: String?,

    @field:SerializedName("preAdjustmentAmount")
    val preAdjustmentAmount: Amount?,

    @field:SerializedName("alerts")
    val alerts: Alerts?,

) : Parcelable {
    /**
     * Shared by the option's amount, its preAdjustmentAmount and each adjustment's currencyAmount.
     */
    @Parcelize
    data class Amount(

        @field:SerializedName("amount")
        val amount: Long?,

        @field:SerializedName("isoCode")
        val isoCode: String?,
    ) : Parcelable

    /**
     * The adjustments list may hold null entries, and order is only carried as data; nothing here
     * sorts by it.
     */
    @Parcelize
    data class Adjustment(

        @field:SerializedName("currencyAmount")
        val currencyAmount: Amount?,

        @field:SerializedName("defaultText")
        val defaultText: String?,

        @field:SerializedName("order")
        val order: Int?,

        @field:SerializedName("reasonCode")
        val reasonCode: String?,

        ) : Parcelable

    /**
     * Each flag is nullable, so a missing key gives null rather than false.
     */
    @Parcelize
    data class Alerts(
        @field:SerializedName("lateFee")
        val lateFee: Boolean?,

        @field:SerializedName("nextInstallment")
        val nextInstallment: Boolean?,
    ) : Parcelable
}
