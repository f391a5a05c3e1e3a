/*
 * Declares an abstract Dagger members injector for the transactions fragment, with an empty
 * companion.
 */
package co.fentetia.atlas.topup.ui.transactions

import dagger.MembersInjector

public abstract class TopUpTransactionsFragment_MembersInjector : MembersInjector<TopUpTransactionsFragment> {
  public companion object
}
