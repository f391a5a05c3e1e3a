package co.fentetia.wallet.apply.data.network.kyc

import co.fentetia.common.core.domain.models.KycIdImagesInfo
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.wallet.apply.domain.model.Gender
import co.fentetia.wallet.apply.domain.model.PreviouslyVerifiedUserInfo
import co.fentetia.wallet.apply.domain.model.UserAddressInfo
import co.fentetia.wallet.apply.domain.model.UserPersonalInfo
import co.fentetia.wallet.common.data.network.DataToDomainMapper
import java.text.SimpleDateFormat
import java.util.Locale

/** The previously verified info as the user service sends it: the birth date as yyyy-MM-dd, the phone in its two parts. */
data class PreviouslyVerifiedUserInfoData(
    val personalInfo: PersonalInfoData,
    val userAddressInfo: UserAddressInfo,
    val userKycIdPhotosInfo: KycIdImagesInfo,
) {
    data class PersonalInfoData(
        val firstName: String,
        val middleName: String?,
        val lastName: String,
        val maternalLastName: String?,
        val dateOfBirth: String,
        val gender: String,
        val phoneCountryCode: String,
        val phoneNumber: String,
        val email: String,
    )

    object Mapper : DataToDomainMapper<PreviouslyVerifiedUserInfoData, PreviouslyVerifiedUserInfo> {
        override fun mapDataToDomain(input: PreviouslyVerifiedUserInfoData) = with(input.personalInfo) {
            PreviouslyVerifiedUserInfo(
                UserPersonalInfo(
                    firstName, middleName, lastName, maternalLastName,
                    requireNotNull(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateOfBirth)),
                    requireNotNull(Gender.from(gender)) { "unknown gender $gender" },
                    PhoneNumber.create(phoneCountryCode, phoneNumber),
                    email,
                ),
                input.userAddressInfo,
                input.userKycIdPhotosInfo,
            )
        }
    }
}
