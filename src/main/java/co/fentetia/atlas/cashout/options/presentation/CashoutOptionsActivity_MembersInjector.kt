/*
 * Dagger MembersInjector type for CashoutOptionsActivity, abstract, with a bare companion object.
 */
package co.fentetia.atlas.cashout.options.presentation

import dagger.MembersInjector

public abstract class CashoutOptionsActivity_MembersInjector : MembersInjector<CashoutOptionsActivity> {
  public companion object
}
