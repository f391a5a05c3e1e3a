/*
 * Groups the loan, duration and fees entries of one promo term, each a nullable TermData.
 */
package co.fentetia.legacy.promo.offer.data.network.models

import com.google.gson.annotations.SerializedName

data class PromoTermData(
    @SerializedName("loan")
    val loan: TermData?,
    @SerializedName("duration")
    val duration: TermData?,
    @SerializedName("fees")
    val fees: TermData?
)
