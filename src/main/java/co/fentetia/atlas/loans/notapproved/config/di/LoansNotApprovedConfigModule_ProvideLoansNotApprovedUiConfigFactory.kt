/*
 * Provides the loans-not-approved UI config by unwrapping uiConfig from the config supplied by the
 * loans config module factory. The flag factory and the toolbar factory both start from this one.
 */
package co.fentetia.atlas.loans.notapproved.config.di

import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideLoansNotApprovedConfigFactory
import co.fentetia.atlas.loans.notapproved.config.LoansNotApprovedConfig
import co.fentetia.atlas.loans.notapproved.presentation.config.LoansNotApprovedUiConfig

import ls.b_2

import ns.d_2
import ns.i_2

class LoansNotApprovedConfigModule_ProvideLoansNotApprovedUiConfigFactory(
  configFactory: LoansConfigModule_ProvideLoansNotApprovedConfigFactory
) : d_2<LoansNotApprovedUiConfig> {
  private val configProvider: i_2<LoansNotApprovedConfig> = configFactory

  override fun `get`(): LoansNotApprovedUiConfig {
    val config = configProvider.get()
    val uiConfig: LoansNotApprovedUiConfig = config.uiConfig
    // Passes uiConfig to b_2.m with a null-return message before returning it.
    b_2.m(uiConfig, "Cannot return null from a non-@Nullable @Provides method")
    return uiConfig
  }

  companion object
}
