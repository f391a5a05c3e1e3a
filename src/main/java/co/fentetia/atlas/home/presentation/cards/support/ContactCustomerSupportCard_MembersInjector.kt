/*
 * Declares an abstract, empty members-injector type for ContactCustomerSupportCard, with no
 * injection logic of its own.
 */
package co.fentetia.atlas.home.presentation.cards.support

import dagger.MembersInjector

abstract class ContactCustomerSupportCard_MembersInjector :
  MembersInjector<ContactCustomerSupportCard> {
  companion object {}
}
