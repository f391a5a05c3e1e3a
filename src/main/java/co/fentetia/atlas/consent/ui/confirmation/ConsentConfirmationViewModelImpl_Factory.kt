/*
 * Dagger factory that builds a new view model on each get call. It pulls both use cases and the
 * navigator from their providers, and the analytics from its factory's static get.
 */
package co.fentetia.atlas.consent.ui.confirmation

import co.fentetia.atlas.consent.domain.GetLatestConsentPolicyUseCase
import co.fentetia.atlas.consent.domain.GetLatestConsentPolicyUseCaseImpl_Factory
import co.fentetia.atlas.consent.domain.StoreUserConsentUseCase
import co.fentetia.atlas.consent.domain.StoreUserConsentUseCaseImpl_Factory
import co.fentetia.atlas.consent.ui.analytics.ConsentConfirmationAnalytics
import co.fentetia.atlas.consent.ui.analytics.ConsentConfirmationAnalyticsImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import dagger.internal.Factory
import dagger.internal.Provider

public class ConsentConfirmationViewModelImpl_Factory(
  private val getLatestConsentPolicyUseCase: GetLatestConsentPolicyUseCaseImpl_Factory,
  private val storeUserConsentUseCase: StoreUserConsentUseCaseImpl_Factory,
  private val navigator: Provider<ActionableErrorNavigator>,
) : Factory<ConsentConfirmationViewModelImpl> {
  /**
   * Analytics comes from a static call, so it is not one of this factory's constructor
   * dependencies.
   */
  override fun `get`(): ConsentConfirmationViewModelImpl =
      newInstance(getLatestConsentPolicyUseCase.`get`(), storeUserConsentUseCase.`get`(),
      navigator.`get`(), ConsentConfirmationAnalyticsImpl_Factory.get())

  public companion object {
    // Static entry point that constructs the view model directly from the given dependencies,
    // usable without a factory instance.
    @JvmStatic
    public fun newInstance(
      getLatestConsentPolicyUseCase: GetLatestConsentPolicyUseCase,
      storeUserConsentUseCase: StoreUserConsentUseCase,
      navigator: ActionableErrorNavigator,
      analytics: ConsentConfirmationAnalytics,
    ): ConsentConfirmationViewModelImpl = ConsentConfirmationViewModelImpl(getLatestConsentPolicyUseCase,
        storeUserConsentUseCase, navigator, analytics)
  }
}
