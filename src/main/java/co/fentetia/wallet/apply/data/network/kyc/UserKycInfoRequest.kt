package co.fentetia.wallet.apply.data.network.kyc

import co.fentetia.wallet.apply.domain.model.EmploymentInfo
import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo

/** The application's KYC info as the user service takes it: the entered details, postal code and employment. */
data class UserKycInfoRequest(
    val supplementalUserInfo: SupplementalUserInfo?,
    val postalCode: String?,
    val employmentInfo: EmploymentInfo?,
)
