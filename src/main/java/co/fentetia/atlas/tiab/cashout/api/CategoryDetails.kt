/*
 * Bundles loan details, a category type and name, disbursement data and optional required fields
 * into one parcelable value passed between Android components.
 */
package co.fentetia.atlas.tiab.cashout.api

import android.os.Parcelable

import androidx.annotation.Keep

import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.model.domain.DisbursementData

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CategoryDetails(
    val loanDetails: LoanDetails,
    val type: String,
    val name: String,
    val disbursementData: DisbursementData,
    val requiredData: List<RequiredDisbursementData>? = null
) : Parcelable
