/*
 * Shared defaults for the profile tab: CreditLevel.NEW, and a card list holding only HELP_CARD.
 */
@file:JvmName("UserProfileTabRepoImplKt")

package co.fentetia.atlas.home.profiletab.data

import co.fentetia.atlas.userprofile.domain.models.UserProfileCardType
import co.fentetia.status.domain.models.CreditLevel

import no.u1_2

val defaultCreditLevel = CreditLevel.NEW

val defaultCards = u1_2.Z(UserProfileCardType.HELP_CARD)
