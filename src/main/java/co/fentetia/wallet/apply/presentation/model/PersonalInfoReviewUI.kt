/*
 * Holds personal details as strings; only middle name and maternal last name may be null, so
 * readers must handle their absence.
 */
package co.fentetia.wallet.apply.presentation.model

data class PersonalInfoReviewUI(
    val firstName: String,
    val middleName: String?,
    val lastName: String,
    val maternalLastName: String?,
    val dateOfBirth: String,
    val gender: String,
    val phoneNumber: String,
    val email: String,
)
