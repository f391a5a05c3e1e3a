package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.referrals.data.ReferralsDataSource
import co.fentetia.atlas.referrals.domain.InviteCardRepo
import co.fentetia.atlas.referrals.domain.models.InviteCardInfo
import io.reactivex.Maybe
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * isReferralsEnabled is a plain Boolean, so the graph must supply a Boolean binding.
 */
@ContributesBinding(scope = ActivityScope::class)
class GetInviteCardModelUseCaseImpl @Inject constructor(
    val isReferralsEnabled: Boolean,
    val referralsDataSource: InviteCardRepo,
) : GetInviteCardModelUseCase {
    /** The invite card's info from the referrals API; nothing while invites are off. */
    override fun invoke(): Maybe<InviteCardInfo> =
        if (isReferralsEnabled) (referralsDataSource as ReferralsDataSource).getInviteCardInfo().toMaybe() else Maybe.empty()
}
