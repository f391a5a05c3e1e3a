/*
 * Creates DisplayOneTimeDirectDebitResultUseCaseImpl for injection from the navigator factory and
 * the intent repo factory. Both are resolved on every get, so each call builds a fresh use case.
 * newInstance takes already resolved dependencies for direct construction.
 */
package co.fentetia.atlas.loans.repayment.directdebit.domain

import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitExternalNavigator
import co.fentetia.atlas.loans.repayment.directdebit.data.DirectDebitIntentRepo
import co.fentetia.atlas.loans.repayment.directdebit.data.DirectDebitIntentRepoImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation.DirectDebitExternalNavigatorImpl_Factory
import ss.d_2
import ss.i_2

public class DisplayOneTimeDirectDebitResultUseCaseImpl_Factory(
    navigator: DirectDebitExternalNavigatorImpl_Factory,
    intentRepo: DirectDebitIntentRepoImpl_Factory
):
        d_2<DisplayOneTimeDirectDebitResultUseCaseImpl> {
  /**
   * Typed as an i_2 of a DirectDebitExternalNavigator subtype, so the concrete navigator factory
   * given to the constructor can be stored here.
   */
  private val navigator: i_2<out DirectDebitExternalNavigator>

  /**
   * Kept as the concrete repo factory. Its get supplies the DirectDebitIntentRepo that newInstance
   * takes.
   */
  private val intentRepo: DirectDebitIntentRepoImpl_Factory

  init {
    this.navigator = navigator
    this.intentRepo = intentRepo
  }

  public override fun `get`(): DisplayOneTimeDirectDebitResultUseCaseImpl =
      newInstance(navigator.`get`(), intentRepo.`get`())

  public companion object {
    @JvmStatic
    public fun newInstance(navigator: DirectDebitExternalNavigator,
        intentRepo: DirectDebitIntentRepo): DisplayOneTimeDirectDebitResultUseCaseImpl =
        DisplayOneTimeDirectDebitResultUseCaseImpl(navigator, intentRepo)
  }
}
