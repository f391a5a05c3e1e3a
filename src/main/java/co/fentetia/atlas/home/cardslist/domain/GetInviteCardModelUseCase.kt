package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.referrals.domain.models.InviteCardInfo
import io.reactivex.Maybe

/**
 * The referral invite card's info, empty when invites are off.
 */
interface GetInviteCardModelUseCase {
    operator fun invoke(): Maybe<InviteCardInfo>
}
