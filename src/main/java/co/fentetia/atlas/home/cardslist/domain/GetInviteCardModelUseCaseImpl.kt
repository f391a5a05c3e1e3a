package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.referrals.domain.InviteCardRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * inviteEnabled is a plain Boolean, so the graph must supply a Boolean binding.
 */
@ContributesBinding(scope = ActivityScope::class)
class GetInviteCardModelUseCaseImpl @Inject constructor(
    private val inviteEnabled: Boolean,
    private val inviteCardRepo: InviteCardRepo,
) : GetInviteCardModelUseCase
