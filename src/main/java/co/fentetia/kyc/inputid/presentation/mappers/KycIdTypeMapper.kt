package co.fentetia.kyc.inputid.presentation.mappers

import co.fentetia.common.core.domain.models.IdentificationCardType
import co.fentetia.kyc.domain.KycIdType
import javax.inject.Inject

/**
 * The server's name of an ID type, as the ID type and ID number requests send it (no file held it; written from the
 * select ID and input ID presenters): the name of the app's [IdentificationCardType] for it.
 */
class KycIdTypeMapper @Inject constructor() {

    fun map(type: KycIdType): String = toServerName(type)

    fun toServerName(type: KycIdType): String = when (type) {
        KycIdType.DriverLicense -> IdentificationCardType.DRIVERS_LICENSE
        KycIdType.Passport -> IdentificationCardType.PASSPORT
        KycIdType.Philhealth -> IdentificationCardType.PHILHEALTH
        KycIdType.Philsys -> IdentificationCardType.PHILSYS_ID
        KycIdType.Postal -> IdentificationCardType.POSTAL
        KycIdType.Sss -> IdentificationCardType.SSS
        KycIdType.Tin -> IdentificationCardType.TIN
        KycIdType.Umid -> IdentificationCardType.UMID
        KycIdType.Voter, KycIdType.VoterDigitized -> IdentificationCardType.VOTER
    }.name
}
