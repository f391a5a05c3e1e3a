package co.fentetia.kyc.selectid.presentation

import co.fentetia.kyc.domain.KycIdType

/**
 * The ID types offered per product (no file held it; written from [KycSelectIdPresenter], which adds Philhealth and
 * Tin to the loans' list when the experimental IDs are on, so each read gives a fresh list).
 */
object KycIdTypeLists {
    val walletIdTypes: List<KycIdType>
        get() = listOf(KycIdType.Umid, KycIdType.Sss, KycIdType.Passport, KycIdType.DriverLicense, KycIdType.Philsys)

    val loanIdTypes: MutableList<KycIdType>
        get() = mutableListOf(
            KycIdType.Umid, KycIdType.Sss, KycIdType.Passport, KycIdType.DriverLicense, KycIdType.Philsys,
            KycIdType.Postal, KycIdType.Voter, KycIdType.VoterDigitized,
        )
}
