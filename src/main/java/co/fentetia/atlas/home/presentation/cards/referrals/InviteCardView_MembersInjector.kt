/*
 * Dagger members-injector base for InviteCardView, exposing only an empty companion object.
 */
package co.fentetia.atlas.home.presentation.cards.referrals

import dagger.MembersInjector

internal abstract class InviteCardView_MembersInjector :
    MembersInjector<InviteCardView> {

  companion object
}
