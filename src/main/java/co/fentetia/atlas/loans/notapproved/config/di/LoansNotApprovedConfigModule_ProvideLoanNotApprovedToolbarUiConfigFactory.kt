/*
 * Provides the toolbar menu and title config by reading it from whatever UI config the UI config
 * factory returns.
 */
package co.fentetia.atlas.loans.notapproved.config.di

import co.fentetia.atlas.loans.notapproved.presentation.config.LoanNotApprovedToolbarUiConfig
import co.fentetia.atlas.loans.notapproved.presentation.config.LoansNotApprovedUiConfig

import ns.d_2
import ns.i_2

class LoansNotApprovedConfigModule_ProvideLoanNotApprovedToolbarUiConfigFactory(
  uiConfigFactory: LoansNotApprovedConfigModule_ProvideLoansNotApprovedUiConfigFactory
) : d_2<LoanNotApprovedToolbarUiConfig> {
  /**
   * Stored as i_2, which compiles only because the factory type is assignable to it.
   */
  private val uiConfigProvider: i_2<LoansNotApprovedUiConfig> = uiConfigFactory

  override fun `get`(): LoanNotApprovedToolbarUiConfig {
    val config = uiConfigProvider.get()
    return config.loanNotApprovedToolbarUiConfig
  }

  companion object
}
