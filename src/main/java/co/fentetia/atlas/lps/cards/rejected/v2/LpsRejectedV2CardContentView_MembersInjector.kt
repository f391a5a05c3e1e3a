/*
 * Abstract b_2 implementation for LpsRejectedV2CardContentView, adding only an empty companion
 * object.
 */
package co.fentetia.atlas.lps.cards.rejected.v2

import ms.b_2

abstract class LpsRejectedV2CardContentView_MembersInjector :
    b_2<LpsRejectedV2CardContentView> {
  companion object
}
