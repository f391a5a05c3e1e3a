/*
 * Abstract members injector type for LpsDrawnCardContentView, with only a companion.
 */
package co.fentetia.atlas.lps.cards.drawn

import dagger.MembersInjector

internal abstract class LpsDrawnCardContentView_MembersInjector :
    MembersInjector<LpsDrawnCardContentView> {
  public companion object
}
