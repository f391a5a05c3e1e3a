/*
 * Bundles personal, address and KYC ID-photo info; unlike EmploymentInfo and NationalIdCard, it
 * does not implement Serializable.
 */
package co.fentetia.wallet.apply.domain.model

import co.fentetia.common.core.domain.models.KycIdImagesInfo

data class PreviouslyVerifiedUserInfo(
    val personalInfo: UserPersonalInfo,
    val userAddressInfo: UserAddressInfo,
    val userKycIdPhotosInfo: KycIdImagesInfo,
)
