/*
 * Abstract MembersInjector type for TopUpOffersFragment, with an empty companion object.
 */
package co.fentetia.atlas.topup.ui.offers

import dagger.MembersInjector

abstract class TopUpOffersFragment_MembersInjector : MembersInjector<TopUpOffersFragment> {
  companion object
}
