/*
 * Declares a members injector for LpsDueInformationCard that adds no injection logic of its own.
 */
package co.fentetia.atlas.lps.cards.dueinformation

import dagger.MembersInjector

internal abstract class LpsDueInformationCard_MembersInjector : MembersInjector<LpsDueInformationCard> {
  public companion object
}
