/*
 * Declares an abstract members injector for the expired card view, with no members of its own.
 */
package co.fentetia.atlas.lps.cards.expired

import rs.MembersInjector

abstract class LpsExpiredCardContentView_MembersInjector : MembersInjector<LpsExpiredCardContentView> {
  companion object
}
