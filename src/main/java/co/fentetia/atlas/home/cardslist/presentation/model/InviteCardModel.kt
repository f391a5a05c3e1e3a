/*
 * Home card carrying the InviteCardInfo to show in the invite card.
 */
package co.fentetia.atlas.home.cardslist.presentation.model

import co.fentetia.atlas.referrals.domain.models.InviteCardInfo

data class InviteCardModel(
    val inviteCardInfo: InviteCardInfo,
) : HomeCardModel
