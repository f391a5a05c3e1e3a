@file:JvmName("GetUserProfileTabDataUseCaseKt")

package co.fentetia.atlas.userprofile.domain

import co.fentetia.atlas.userprofile.domain.models.UserProfileCardType
import co.fentetia.status.domain.models.CreditLevel

/**
 * The level that every profile tab model gets; it is never read from the profile.
 */
internal val defaultCreditLevel = CreditLevel.NEW

/**
 * The cards listed when there is no enabled invite card.
 */
internal val defaultCards = listOf(UserProfileCardType.HELP_CARD)
