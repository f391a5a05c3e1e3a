/*
 * Holds profile tab data: names are nullable, contact fields are plain strings, and invite details
 * sit in a nested InviteData, which the secondary constructor builds from a bare Money.
 */
package co.fentetia.home.profiletab.domain.models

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
    val cards: List<UserProfileCardType>,
) {
    /**
     * Defaults email and alternatePhone to empty strings and always sets isPromoterIncentiveTest
     * to false.
     */
    constructor(
        firstName: String?,
        lastName: String?,
        email: String = "",
        phone: String,
        alternatePhone: String = "",
        status: CreditLevel,
        earnOnInvite: Money,
        cards: List<UserProfileCardType>,
    ) : this(
        firstName = firstName,
        lastName = lastName,
        email = email,
        phone = phone,
        alternatePhone = alternatePhone,
        status = status,
        inviteData = InviteData(false, earnOnInvite),
        cards = cards,
    )
}
