/*
 * Builds StatusBasedLoanCardFactory instances: each get call constructs a new one from
 * uiConfigProvider's config and a provider obtained from maxLoanLimitProviderFactory at that
 * moment.
 */
package co.fentetia.atlas.loans.card.factory

import co.fentetia.atlas.loans.card.presentation.config.LoanCardsUiConfig
import co.fentetia.atlas.loans.card.presentation.config.MaxLoanLimitProviderImpl_Factory
import ns.d_2
import ns.i_2

class StatusBasedLoanCardFactory_Factory(
  private val uiConfigProvider: i_2<LoanCardsUiConfig>,
  private val maxLoanLimitProviderFactory: MaxLoanLimitProviderImpl_Factory
) : d_2<StatusBasedLoanCardFactory> {
  override fun `get`(): StatusBasedLoanCardFactory = StatusBasedLoanCardFactory(
      uiConfigProvider.`get`(),
  maxLoanLimitProviderFactory.`get`())

  companion object
}
