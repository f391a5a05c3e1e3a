/*
 * Builds an LpsPreApprovedCardListenerImpl on each get() by calling get() on every held dependency
 * and passing the results in constructor order. Six dependencies come through the public fields.
 * The KYC analytics dependency is not a field, so each get() creates a fresh
 * LpsKycAnalyticsImpl_Factory and takes an instance from it. The static create() entry point
 * accepts concrete factory types for some of its arguments and forwards all six unchanged to the
 * constructor.
 */
package co.fentetia.atlas.lps.cards.preapproved

import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.loans.card.analytics.HomeCardAnalytics
import co.fentetia.atlas.lps.cards.delegate.analytics.LpsKycAnalyticsImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCase
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory
import co.fentetia.atlas.talakyc.domain.KycInteractor
import co.fentetia.atlas.talakyc.domain.KycInteractor_Factory
import co.fentetia.atlas.talakyc.navigator.KycStartNavigationEventProvider
import co.fentetia.atlas.talakyc.navigator.KycStartNavigationEventProviderImpl_Factory
import co.fentetia.atlas.talakyc.presentation.navigation.KycNavigationEventHandlerImpl_Factory
import ns.d_2
import ns.i_2

public class LpsPreApprovedCardListenerImpl_Factory(
  public val kycInteractorProvider: i_2<KycInteractor>,
  public val checkRepeatBorrowerUseCaseProvider: i_2<CheckRepeatBorrowerUseCase>,
  public val mainCardProgressStatusProvider: i_2<MainCardProgressStatusProvider>,
  public val homeCardAnalyticsProvider: i_2<HomeCardAnalytics>,
  public val kycStartNavigationEventProvider: i_2<KycStartNavigationEventProvider>,
  public val kycNavigationEventHandlerFactory: KycNavigationEventHandlerImpl_Factory,
) : d_2<LpsPreApprovedCardListenerImpl> {
  /**
   * Argument order is positional: the analytics instance sits sixth, between the start navigation
   * provider and the navigation event handler, so any change to the constructor needs a matching
   * reorder here.
   */
  public override fun get(): LpsPreApprovedCardListenerImpl = LpsPreApprovedCardListenerImpl(
      kycInteractorProvider.get(), checkRepeatBorrowerUseCaseProvider.get(),
      mainCardProgressStatusProvider.get(), homeCardAnalyticsProvider.get(),
      kycStartNavigationEventProvider.get(), LpsKycAnalyticsImpl_Factory.create().get(),
      kycNavigationEventHandlerFactory.get())

  public companion object {
    // @JvmStatic lets Java callers invoke create() on the class itself rather than through
    // Companion.
    @JvmStatic
    public fun create(kycInteractor: KycInteractor_Factory,
        checkRepeatBorrowerUseCase: CheckRepeatBorrowerUseCaseImpl_Factory,
        mainCardProgressStatusProvider: i_2<MainCardProgressStatusProvider>,
        homeCardAnalytics: i_2<HomeCardAnalytics>,
        kycStartNavigationEventProvider: KycStartNavigationEventProviderImpl_Factory,
        kycNavigationEventHandlerFactory: KycNavigationEventHandlerImpl_Factory):
        LpsPreApprovedCardListenerImpl_Factory = LpsPreApprovedCardListenerImpl_Factory(
        kycInteractor, checkRepeatBorrowerUseCase, mainCardProgressStatusProvider,
        homeCardAnalytics, kycStartNavigationEventProvider, kycNavigationEventHandlerFactory)
  }
}
