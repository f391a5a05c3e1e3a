/*
 * Declares an abstract members injector for the mandate setup card view, with an empty companion
 * object.
 */
package co.fentetia.atlas.lps.cards.mandate

import ms.MembersInjector

abstract class LpsMandateSetupCardContentView_MembersInjector : MembersInjector<LpsMandateSetupCardContentView> {

  companion object {

  }
}
