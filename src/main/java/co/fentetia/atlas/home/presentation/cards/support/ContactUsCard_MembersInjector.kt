/*
 * Declares an abstract, empty members-injector type for ContactUsCard, with no injection logic of
 * its own.
 */
package co.fentetia.atlas.home.presentation.cards.support

import dagger.MembersInjector

abstract class ContactUsCard_MembersInjector : MembersInjector<ContactUsCard> {
  companion object {}
}
