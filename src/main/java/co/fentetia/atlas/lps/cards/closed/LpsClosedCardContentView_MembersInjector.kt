/*
 * Declares a members-injector type for LpsClosedCardContentView with an empty companion.
 */
package co.fentetia.atlas.lps.cards.closed

import ms.b_2

internal abstract class LpsClosedCardContentView_MembersInjector :
    b_2<LpsClosedCardContentView> {
  public companion object
}
