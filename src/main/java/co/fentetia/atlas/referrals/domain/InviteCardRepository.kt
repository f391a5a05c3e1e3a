package co.fentetia.atlas.referrals.domain

import co.fentetia.referrals.domain.models.InviteCardInfo
import io.reactivex.Single

/**
 * The invite card's contents, as the older home's invite card asks for them.
 */
interface InviteCardRepository {
    fun getInviteCardInfo(): Single<InviteCardInfo>
}
