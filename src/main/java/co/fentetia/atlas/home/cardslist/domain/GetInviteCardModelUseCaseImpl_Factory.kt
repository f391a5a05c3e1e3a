/*
 * Builds a GetInviteCardModelUseCaseImpl on each get call from two untyped providers. It casts
 * their values to Boolean for the referrals switch and to InviteCardRepo for the invite card data.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.referrals.domain.InviteCardRepo
import ns.d_2
import ns.i_2

class GetInviteCardModelUseCaseImpl_Factory(
  private val inviteEnabledProvider: i_2<*>,
  private val inviteCardRepoProvider: i_2<*>,
) : d_2<GetInviteCardModelUseCaseImpl> {
  override fun get(): GetInviteCardModelUseCaseImpl {
    return GetInviteCardModelUseCaseImpl(inviteEnabledProvider.get() as Boolean,
        inviteCardRepoProvider.get() as InviteCardRepo)
  }

  companion object
}
