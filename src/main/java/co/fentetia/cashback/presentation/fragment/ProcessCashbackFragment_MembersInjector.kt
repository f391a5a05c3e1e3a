/*
 * Abstract Dagger members injector for the fragment, with empty companion.
 */
package co.fentetia.cashback.presentation.fragment

import dagger.MembersInjector

public abstract class ProcessCashbackFragment_MembersInjector : MembersInjector<ProcessCashbackFragment> {
  public companion object
}
