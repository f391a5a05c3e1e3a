/*
 * Profile fields of a user; only phoneNumber is required, and every other field may be null.
 */
package co.fentetia.atlas.userprofile.domain

data class UserProfile(
    val firstName: String?,
    val lastName: String?,
    val maternalLastName: String?,
    val phoneNumber: String,
    val alternatePhoneNumber: String?,
    val email: String?
)
