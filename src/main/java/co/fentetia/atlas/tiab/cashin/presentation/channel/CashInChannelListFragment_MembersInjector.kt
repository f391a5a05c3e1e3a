/*
 * Declares a MembersInjector for CashInChannelListFragment; it has no members of its own.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel

import injection.MembersInjector

public abstract class CashInChannelListFragment_MembersInjector :
  MembersInjector<CashInChannelListFragment> {
  public companion object
}
