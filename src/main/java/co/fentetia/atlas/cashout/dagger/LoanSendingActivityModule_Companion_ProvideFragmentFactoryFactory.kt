/*
 * Builds a CombinedFragmentFactory that maps the LoanSendingFragment class to the fragment factory
 * it was given. Every get returns a new CombinedFragmentFactory holding that one binding.
 */
package co.fentetia.atlas.cashout.dagger

import co.fentetia.cashout.loansending.presentation.LoanSendingFragment
import co.fentetia.cashout.loansending.presentation.LoanSendingFragment_Factory
import co.fentetia.utilities.fragment.CombinedFragmentFactory
import ns.d_2

public class LoanSendingActivityModule_Companion_ProvideFragmentFactoryFactory(
  public val fragmentProvider: LoanSendingFragment_Factory,
) : d_2<CombinedFragmentFactory> {
  public override fun `get`(): CombinedFragmentFactory =
      CombinedFragmentFactory(
          CombinedFragmentFactory.FragmentBinding(
              LoanSendingFragment::class.java,
              fragmentProvider
          )
      )

  public companion object
}
