/*
 * Holds what a user profile tab shows: names, contact fields, credit status, invite data and the
 * card types to display.
 */
package co.fentetia.atlas.userprofile.domain.models

import co.fentetia.common.core.domain.models.Money
import co.fentetia.status.domain.models.CreditLevel

data class UserProfileTabModel(
    val firstName: String?,
    val lastName: String?,
    val email: String,
    val phone: String,
    val alternatePhone: String,
    val status: CreditLevel,
    val inviteData: InviteData,
    val cards: List<UserProfileCardType>
) {
    /**
     * Builds InviteData from earnOnInvite with false as its first argument. Leaves email and
     * alternatePhone as empty strings unless they are given.
     */
    constructor(
        firstName: String?,
        lastName: String?,
        email: String = "",
        phone: String,
        alternatePhone: String = "",
        status: CreditLevel,
        earnOnInvite: Money,
        cards: List<UserProfileCardType>
    ) : this(
        firstName,
        lastName,
        email,
        phone,
        alternatePhone,
        status,
        InviteData(false, earnOnInvite),
        cards
    )
}
