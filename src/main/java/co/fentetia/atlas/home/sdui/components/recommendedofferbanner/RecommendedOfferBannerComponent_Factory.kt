/*
 * Builds RecommendedOfferBannerComponent instances for Dagger. The navigator comes from one
 * provider and the error navigator from a second, which is assigned after construction. The
 * companion create function wraps a navigator implementation factory and an error navigator
 * provider in a new factory.
 */
package co.fentetia.atlas.home.sdui.components.recommendedofferbanner

import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.payment.plans.impl.create.presentation.navigation.PaymentPlanCreationNavigatorImpl_Factory
import co.fentetia.payment.plans.navigation.PaymentPlanCreationNavigator
import dagger.internal.Factory
import dagger.internal.Provider

public class RecommendedOfferBannerComponent_Factory(
  private val navigatorProvider2: Provider<out PaymentPlanCreationNavigator>,
  private val errorNavigatorProvider2: Provider<ActionableErrorNavigator>,
) : Factory<RecommendedOfferBannerComponent> {
  override fun `get`(): RecommendedOfferBannerComponent {
    // Each get call pulls fresh values from both providers and builds a new instance, with no
    // caching here.
    val instance = RecommendedOfferBannerComponent(navigatorProvider2.get())
    instance.errorNavigator = errorNavigatorProvider2.get()
    return instance
  }

  public companion object {
    /**
     * The navigator implementation factory is passed through as the provider for the navigator
     * type.
     */
    @JvmStatic
    public fun create(paymentPlanCreationNavigator: PaymentPlanCreationNavigatorImpl_Factory,
        errorNavigator: Provider<ActionableErrorNavigator>,
    ): RecommendedOfferBannerComponent_Factory = RecommendedOfferBannerComponent_Factory(
        paymentPlanCreationNavigator, errorNavigator)
  }
}
