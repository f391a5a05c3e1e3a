/*
 * Dagger members-injector type for CashOutProcessedFragment, with an empty companion object.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmation

import dagger.MembersInjector

public abstract class CashOutProcessedFragment_MembersInjector() : MembersInjector<CashOutProcessedFragment> {
  public companion object
}
