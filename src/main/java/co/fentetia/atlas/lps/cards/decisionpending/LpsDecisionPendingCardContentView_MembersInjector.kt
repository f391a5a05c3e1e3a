/*
 * Abstract members-injector type for the decision-pending card view; it holds no injection logic
 * of its own.
 */
package co.fentetia.atlas.lps.cards.decisionpending

import ms.MembersInjector

public abstract class LpsDecisionPendingCardContentView_MembersInjector : MembersInjector<LpsDecisionPendingCardContentView> {

  public companion object
}
