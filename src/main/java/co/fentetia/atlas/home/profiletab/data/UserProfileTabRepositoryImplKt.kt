/*
 * Holds shared defaults for the profile tab model: a new credit level and a help-only card list.
 */
package co.fentetia.atlas.home.profiletab.data

import co.fentetia.atlas.userprofile.domain.models.UserProfileCardType
import co.fentetia.status.domain.models.CreditLevel

internal val defaultCreditLevel: CreditLevel = CreditLevel.NEW

internal val helpCardList: List<UserProfileCardType> = listOf(UserProfileCardType.HELP_CARD)
