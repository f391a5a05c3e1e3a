/*
 * Builds DirectDebitFragmentResultSenderImpl for dependency injection. create wraps a
 * FragmentManager provider in a factory. Each get() call reads the provider and passes the value
 * to newInstance, which calls the constructor directly, so every get() returns a new sender.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation

import androidx.fragment.app.FragmentManager
import ss.d_2
import ss.e_2

public class DirectDebitFragmentResultSenderImpl_Factory(
  private val fragmentManagerProvider: e_2<FragmentManager>,
) : d_2<DirectDebitFragmentResultSenderImpl> {
  override fun `get`(): DirectDebitFragmentResultSenderImpl = newInstance(fragmentManagerProvider.get())

  public companion object {
    @JvmStatic
    public fun create(fragmentManagerProvider: e_2<FragmentManager>): DirectDebitFragmentResultSenderImpl_Factory =
        DirectDebitFragmentResultSenderImpl_Factory(fragmentManagerProvider)

    public fun newInstance(fragmentManager: FragmentManager): DirectDebitFragmentResultSenderImpl =
        DirectDebitFragmentResultSenderImpl(fragmentManager)
  }
}
