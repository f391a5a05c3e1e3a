/*
 * Enumerates ten identity document kinds used in KYC and maps each one to its label in
 * StringResources. Implementing Serializable lets a value pass through Java serialization.
 */
package co.fentetia.kyc.domain

import co.fentetia.ui.resources.StringResources
import java.io.Serializable

enum class KycIdType : Serializable {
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
     * The when has no else branch, so adding a constant without a label fails to compile. The
     * function returns the Int held in StringResources, not the text itself.
     */
    fun fromKycIdTypeToText(): Int = when (this) {
        DriverLicense -> StringResources.driverLicenseLabel
        Passport -> StringResources.passportLabel
        Philhealth -> StringResources.philhealthLabel
        Philsys -> StringResources.philsysLabel
        Postal -> StringResources.postalLabel
        Sss -> StringResources.sssLabel
        Tin -> StringResources.tinLabel
        Umid -> StringResources.umidLabel
        Voter -> StringResources.voterLabel
        VoterDigitized -> StringResources.voterDigitizedLabel
    }
}
