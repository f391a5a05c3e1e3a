/*
 * Carries a user's full name together with their phone number.
 */
package co.fentetia.atlas.tiab.cashout.api.domain.confirmdetails

import co.fentetia.common.core.domain.models.PhoneNumber

data class UserProfile(
    val fullName: String,
    val phoneNumber: PhoneNumber
)
