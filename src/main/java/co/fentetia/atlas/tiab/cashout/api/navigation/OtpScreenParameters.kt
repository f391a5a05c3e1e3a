/*
 * Packs the data for the OTP screen into one parcelable so it can be written to a Parcel, with the
 * user's required inputs held in a map keyed by Int.
 */
package co.fentetia.atlas.tiab.cashout.api.navigation

import android.os.Parcelable

import androidx.annotation.Keep

import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OtpScreenParameters(
    val channel: Channel,
    val categoryDetails: CategoryDetails,
    val userInputs: Map<Int, RequiredDataInput>,
    val phoneNumber: String
) : Parcelable
