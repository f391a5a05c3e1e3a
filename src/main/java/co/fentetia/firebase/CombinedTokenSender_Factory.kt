/*
 * Creates a new CombinedTokenSender on each get, reading the sender set and the work manager
 * holder from their providers at that moment.
 */
package co.fentetia.firebase

import co.fentetia.utilities.work.SafeWorkManagerHolder
import ns.d_2
import ns.i_2
import ns.k_2

public class CombinedTokenSender_Factory(
  tokenSendersProvider: k_2<TokenSender>,
  private val workManagerHolderProvider: i_2<SafeWorkManagerHolder>
) : d_2<CombinedTokenSender> {
  private val tokenSendersProvider: i_2<Set<TokenSender>> = tokenSendersProvider

  public override fun `get`(): CombinedTokenSender = CombinedTokenSender(tokenSendersProvider.get(),
      workManagerHolderProvider.get())

  public companion object
}
