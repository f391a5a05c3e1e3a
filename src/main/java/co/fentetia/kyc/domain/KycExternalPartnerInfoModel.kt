/*
 * Sealed parcelable base for partner info models, each exposing a completion URL.
 */
package co.fentetia.kyc.domain

import android.os.Parcelable

sealed interface KycExternalPartnerInfoModel : Parcelable {
    val completionUrl: String
}
