/*
 * Builds a new ConsentRequestViewModelImpl on each get() call, pulling the two use cases and the
 * error navigator from i_2 providers, the confirmation navigator from its factory, and analytics
 * from ConsentRequestAnalyticsImpl_Factory directly.
 */
package co.fentetia.atlas.consent.ui.request

import co.fentetia.atlas.consent.domain.GetLatestConsentPolicyUseCase
import co.fentetia.atlas.consent.domain.StartConsentProcessUseCase
import co.fentetia.atlas.consent.ui.ConsentConfirmationNavigatorImpl_Factory
import co.fentetia.atlas.consent.ui.analytics.ConsentRequestAnalyticsImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import ns.d_2
import ns.i_2

class ConsentRequestViewModelImpl_Factory(
  private val startConsentProcessUseCaseProvider: i_2<StartConsentProcessUseCase>,
  private val getLatestConsentPolicyUseCaseProvider: i_2<GetLatestConsentPolicyUseCase>,
  private val actionableErrorNavigatorFactoryProvider: i_2<ActionableErrorNavigator>,
  private val consentConfirmationNavigatorFactoryProvider: ConsentConfirmationNavigatorImpl_Factory,
) : d_2<ConsentRequestViewModelImpl> {
  /**
   * Argument order must match the constructor; analytics comes last and is not one of this
   * factory's constructor parameters.
   */
  override fun get(): ConsentRequestViewModelImpl =
    ConsentRequestViewModelImpl(
      startConsentProcessUseCaseProvider.get(), 
      getLatestConsentPolicyUseCaseProvider.get(), 
      actionableErrorNavigatorFactoryProvider.get(), 
      consentConfirmationNavigatorFactoryProvider.get(),
      ConsentRequestAnalyticsImpl_Factory.get(),
    )

  companion object
}
