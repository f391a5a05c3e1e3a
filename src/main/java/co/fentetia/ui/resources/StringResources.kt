package co.fentetia.ui.resources

import mx.com.tala.R

/**
 * The string resources that the KYC ID types show as their labels.
 */
object StringResources {
    val driverLicenseLabel: Int = R.string.kyc_id_type_driver_license
    val passportLabel: Int = R.string.kyc_id_type_passport
    val philhealthLabel: Int = R.string.kyc_id_type_philhealth
    val philsysLabel: Int = R.string.kyc_id_type_philsys
    val postalLabel: Int = R.string.kyc_id_type_postal
    val sssLabel: Int = R.string.kyc_id_type_sss
    val tinLabel: Int = R.string.kyc_id_type_tin
    val umidLabel: Int = R.string.kyc_id_type_umid
    val voterLabel: Int = R.string.kyc_id_type_voter
    val voterDigitizedLabel: Int = R.string.kyc_id_type_voter_digitized
}
