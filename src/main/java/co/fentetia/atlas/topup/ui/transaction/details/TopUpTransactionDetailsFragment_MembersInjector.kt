/*
 * Abstract Dagger members injector for the transaction details fragment, with no members of its
 * own.
 */
package co.fentetia.atlas.topup.ui.transaction.details

import dagger.MembersInjector

public abstract class TopUpTransactionDetailsFragment_MembersInjector : MembersInjector<TopUpTransactionDetailsFragment> {
  companion object
}
