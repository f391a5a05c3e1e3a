/*
 * Abstract members injector for the offer selection activity; it declares no injection logic
 * itself.
 */
package co.fentetia.atlas.lps.presentation.offerselection

import dagger.MembersInjector

abstract class LpsOfferSelectionActivity_MembersInjector : MembersInjector<LpsOfferSelectionActivity> {

  companion object
}
