/*
 * Abstract members injector for LpsDisbursedCardContentView, with nothing declared but an empty
 * companion object.
 */
package co.fentetia.atlas.lps.cards.disbursed

import dagger.MembersInjector

abstract class LpsDisbursedCardContentView_MembersInjector : MembersInjector<LpsDisbursedCardContentView> {

    companion object
}
