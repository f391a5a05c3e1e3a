/*
 * Lists the ID document kinds a user can pick in manual KYC and maps each one to its display
 * string resource.
 */
package co.fentetia.common.kyc.manual.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mx.com.tala.R

@Parcelize
enum class KycIdType : Parcelable {
    DriverLicense,
    Passport,
    Philhealth,
    Philsys,
    Postal,
    Sss,
    Tin,
    Umid,
    Voter,
    VoterDigitized;

    /**
     * Returns a string resource id, not text; only Philsys and Umid depend on isRedesign, picking
     * the redesign variant when true, and every other kind ignores the flag.
     */
    fun fromKycIdTypeToText(isRedesign: Boolean): Int {
        return when (this) {
            DriverLicense -> R.string.common_kyc_select_id_item_driver_license
            Passport -> R.string.common_kyc_select_id_item_passport
            Philhealth -> R.string.common_kyc_select_id_item_philhealth
            Philsys -> {
                if (isRedesign) R.string.common_kyc_select_id_item_phyl_sys_redesign
                else R.string.common_kyc_select_id_item_phyl_sys
            }

            Postal -> R.string.common_kyc_select_id_item_postal
            Sss -> R.string.common_kyc_select_id_item_sss
            Tin -> R.string.common_kyc_select_id_item_tin
            Umid -> {
                if (isRedesign) R.string.common_kyc_select_id_item_umid_redesign
                else R.string.common_kyc_select_id_item_umid
            }

            Voter -> R.string.common_kyc_select_id_item_voter
            VoterDigitized -> R.string.common_kyc_select_id_item_voter_digitized
        }
    }
}
