/*
 * Lists the KYC identity document types and maps each one to the string resource id used to
 * display it.
 */
package co.fentetia.legacy.kyc.domain

import io.StringRes

enum class KycIdType {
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

    fun fromKycIdTypeToText(): Int {
        // The when is an expression that covers every constant with no else branch, so a new
        // constant will not compile until it gets a string here.
        return when (this) {
            DriverLicense -> StringRes.kyc_id_type_driver_license
            Passport -> StringRes.kyc_id_type_passport
            Philhealth -> StringRes.kyc_id_type_philhealth
            Philsys -> StringRes.kyc_id_type_philsys
            Postal -> StringRes.kyc_id_type_postal
            Sss -> StringRes.kyc_id_type_sss
            Tin -> StringRes.kyc_id_type_tin
            Umid -> StringRes.kyc_id_type_umid
            Voter -> StringRes.kyc_id_type_voter
            VoterDigitized -> StringRes.kyc_id_type_voter_digitized
        }
    }
}
