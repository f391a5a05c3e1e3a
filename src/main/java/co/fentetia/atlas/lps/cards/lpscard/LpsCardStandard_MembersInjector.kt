/*
 * Declares an abstract injector type for LpsCardStandard with no members of its own.
 */
package co.fentetia.atlas.lps.cards.lpscard

import ms.b_2

abstract class LpsCardStandard_MembersInjector : b_2<LpsCardStandard> {
  companion object
}
