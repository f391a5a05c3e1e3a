/*
 * Builds a new LoanNotApprovedUiStateMapperImpl on each get() call. It asks the config provider
 * for the toolbar config every time and keeps nothing between calls.
 */
package co.fentetia.atlas.loans.notapproved

import co.fentetia.atlas.loans.notapproved.config.di.LoansNotApprovedConfigModule_ProvideLoanNotApprovedToolbarUiConfigFactory
import ns.Factory

class LoanNotApprovedUiStateMapperImpl_Factory(
  private val toolbarUiConfigProvider: LoansNotApprovedConfigModule_ProvideLoanNotApprovedToolbarUiConfigFactory,
) : Factory<LoanNotApprovedUiStateMapperImpl> {
  override fun `get`(): LoanNotApprovedUiStateMapperImpl =
      LoanNotApprovedUiStateMapperImpl(toolbarUiConfigProvider.get())

  companion object
}
