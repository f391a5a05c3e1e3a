/*
 * Supplies LpsWithdrawOneDrawUseCaseImpl from four providers, one for each constructor argument
 * and in the same order. create stores the providers. get() resolves all four on every call and
 * passes them to newInstance, which calls the constructor. A new use case is built each time.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.cards.domain.config.LpsCardsDomainConfig
import co.fentetia.atlas.lps.core.presentation.purposesurvey.LpsPurposeSurveyNavigator
import co.fentetia.atlas.lps.presentation.lending.LendingNavigator
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionNavigator

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The provider order matches the constructor: survey navigator, offer selection navigator, lending
 * navigator, domain config.
 */
public class LpsWithdrawOneDrawUseCaseImpl_Factory(
  private val purposeSurveyNavigatorProvider: Provider<LpsPurposeSurveyNavigator>,
  private val offerSelectionNavigatorProvider: Provider<LpsOfferSelectionNavigator>,
  private val navigatorProvider: Provider<LendingNavigator>,
  private val domainConfigProvider: Provider<LpsCardsDomainConfig>
) : Factory<LpsWithdrawOneDrawUseCaseImpl> {
  public override
      /**
       * All four providers are read on each call before the constructor runs.
       */
      fun `get`(): LpsWithdrawOneDrawUseCaseImpl = LpsWithdrawOneDrawUseCaseImpl_Factory.newInstance(purposeSurveyNavigatorProvider.`get`(),
      offerSelectionNavigatorProvider.`get`(), navigatorProvider.`get`(), domainConfigProvider.`get`()
      )

  public companion object {
    // These parameter names differ from the field names, so only their position links each
    // provider to its argument.
    @JvmStatic
    public fun create(lpsPurposeSurveyNavigator: Provider<LpsPurposeSurveyNavigator>,
        lpsOfferSelectionNavigator: Provider<LpsOfferSelectionNavigator>,
        lendingNavigator: Provider<LendingNavigator>,
        domainConfig: Provider<LpsCardsDomainConfig>): LpsWithdrawOneDrawUseCaseImpl_Factory
        = LpsWithdrawOneDrawUseCaseImpl_Factory(lpsPurposeSurveyNavigator,
        lpsOfferSelectionNavigator, lendingNavigator, domainConfig)

    // Takes resolved values in constructor order and builds the use case directly.
    @JvmStatic
    public fun newInstance(purposeSurveyNavigator: LpsPurposeSurveyNavigator,
        offerSelectionNavigator: LpsOfferSelectionNavigator, navigator: LendingNavigator,
        domainConfig: LpsCardsDomainConfig): LpsWithdrawOneDrawUseCaseImpl =
        LpsWithdrawOneDrawUseCaseImpl(purposeSurveyNavigator, offerSelectionNavigator, navigator,
        domainConfig)
  }
}
