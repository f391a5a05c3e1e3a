/*
 * Provides the screen-model-factory flag by asking the UI config factory for the current config
 * and reading its Boolean.
 */
package co.fentetia.atlas.loans.notapproved.config.di

import ns.d_2

class LoansNotApprovedConfigModule_ProvideIsScreenModelFactoryImplementedFactory(
  private val uiConfigFactory: LoansNotApprovedConfigModule_ProvideLoansNotApprovedUiConfigFactory
) : d_2<Boolean> {
  override fun `get`(): Boolean {
    val config = uiConfigFactory.get()
    return config.isScreenModelFactoryImplemented
  }

  companion object
}
