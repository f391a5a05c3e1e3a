/*
 * Holder of optional KYC details whose properties can be reassigned after construction.
 */
package co.fentetia.wallet.apply.domain.model

data class UserKycInfo(
    var supplementalUserInfo: SupplementalUserInfo?,
    var postalCode: String?,
    var employmentInfo: EmploymentInfo?,
) {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and it is
     * left out of equals, hashCode, copy and toString.
     */
    lateinit var previouslyVerifiedUserInfo: PreviouslyVerifiedUserInfo
}
