/*
 * Builds RecoveryOffersBannerComponent from provider-style wrappers. The payment navigator goes
 * through the constructor, while the error navigator is assigned to errorNavigator afterwards.
 */
package co.fentetia.atlas.home.sdui.components.recoveryoffersbanner

import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.payment.plans.navigation.PaymentPlanCreationNavigator

import ns.d_2
import ns.i_2

class RecoveryOffersBannerComponent_Factory(
  private val paymentPlanCreationNavigator: i_2<PaymentPlanCreationNavigator>,
  private val navigatorProvider: i_2<ActionableErrorNavigator>,
) : d_2<RecoveryOffersBannerComponent> {
  /**
   * Each call constructs a new component, so errorNavigator is set only after construction and is
   * not available inside the constructor.
   */
  override fun `get`(): RecoveryOffersBannerComponent = newInstance(paymentPlanCreationNavigator.get()).apply {
        errorNavigator = navigatorProvider.get()
      }

  public companion object {
    /**
     * The errorNavigator argument is stored as navigatorProvider.
     */
    @JvmStatic
    public fun create(paymentPlanCreationNavigator: i_2<PaymentPlanCreationNavigator>,
        errorNavigator: i_2<ActionableErrorNavigator>): RecoveryOffersBannerComponent_Factory = RecoveryOffersBannerComponent_Factory(paymentPlanCreationNavigator, errorNavigator)

    public fun newInstance(paymentPlanCreationNavigator: PaymentPlanCreationNavigator):
        RecoveryOffersBannerComponent = RecoveryOffersBannerComponent(paymentPlanCreationNavigator)
  }
}
