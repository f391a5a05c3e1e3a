/*
 * Abstract MembersInjector type for LpsExpiredV2CardContentView, holding only an empty companion
 * object.
 */
package co.fentetia.atlas.lps.cards.expired.v2

import ms.MembersInjector

public abstract class LpsExpiredV2CardContentView_MembersInjector :
    MembersInjector<LpsExpiredV2CardContentView> {
  public companion object
}
