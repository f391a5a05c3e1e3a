@file:JvmName("GetUserProfileTabDataUseCaseKt")

package co.fentetia.atlas.userprofile.domain

import co.fentetia.atlas.userprofile.domain.models.UserProfileCardType
import co.fentetia.status.domain.models.CreditLevel
import m3.o0_2

/**
 * Initialised once when this file's class loads, and the also call runs at that point.
 */
private val defaultCreditLevel = CreditLevel.NEW.also { o0_2.T(UserProfileCardType.HELP_CARD) }
