/*
 * Supplies PersonalizedOfferCardComponent instances from providers. get pulls one value from each
 * of the four payment and navigation providers and builds the component through newInstance. It
 * then assigns the error navigator on the result. create places concrete implementation factories
 * into the provider slots, and newInstance only calls the constructor.
 */
package co.fentetia.atlas.home.sdui.components.personalizedoffercard

import co.fentetia.atlas.lps.cards.drawn.LpsMakePaymentHandler
import co.fentetia.atlas.lps.cards.drawn.LpsMakePaymentHandlerImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentNavigationHandler
import co.fentetia.atlas.lps.presentation.installments.creditdetails.CreditDetailsNavigator
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.navigation.CreditDetailsNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigator
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsPaymentNavigationHandlerImpl_Factory
import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import ns.d_2
import ns.i_2

/**
 * Each provider is read on every get call, so each component built receives whatever the providers
 * return at that moment; the line-details slot is typed as the concrete implementation factory
 * rather than a generic provider.
 */
class PersonalizedOfferCardComponent_Factory(
    private val makePaymentHandlerProvider: i_2<out LpsMakePaymentHandler>,
    private val paymentNavigationHandlerProvider: i_2<out LpsPaymentNavigationHandler>,
    private val creditDetailsNavigatorProvider: i_2<out CreditDetailsNavigator>,
    private val lineDetailsNavigatorProvider: LpsLineDetailsNavigatorImpl_Factory,
    private val errorNavigatorProvider: i_2<ActionableErrorNavigator>,
) : d_2<PersonalizedOfferCardComponent> {
    override fun `get`(): PersonalizedOfferCardComponent =
        newInstance(
      makePaymentHandler = makePaymentHandlerProvider.`get`(),
      paymentNavigationHandler = paymentNavigationHandlerProvider.`get`(),
      creditDetailsNavigator = creditDetailsNavigatorProvider.`get`(),
      lineDetailsNavigator = lineDetailsNavigatorProvider.`get`(),
      ).apply {
        // Assigned after construction, since the constructor takes no error navigator; newInstance
        // alone never sets it.
        errorNavigator = errorNavigatorProvider.get()
    }

  public companion object {
    /**
     * Takes the implementation factories for payment, payment navigation, credit details and line
     * details, plus the error navigator provider, and stores them unchanged as the component's
     * providers.
     */
    @JvmStatic
    public fun create(
      lpsMakePaymentHandler: LpsMakePaymentHandlerImpl_Factory,
      lpsPaymentNavigationHandler: LpsPaymentNavigationHandlerImpl_Factory,
      creditDetailsNavigator: CreditDetailsNavigatorImpl_Factory,
      lineDetailsNavigator: LpsLineDetailsNavigatorImpl_Factory,
      errorNavigator: i_2<ActionableErrorNavigator>,
    ): PersonalizedOfferCardComponent_Factory =
        PersonalizedOfferCardComponent_Factory(
            makePaymentHandlerProvider = lpsMakePaymentHandler,
            paymentNavigationHandlerProvider = lpsPaymentNavigationHandler,
            creditDetailsNavigatorProvider = creditDetailsNavigator,
            lineDetailsNavigatorProvider = lineDetailsNavigator,
            errorNavigatorProvider = errorNavigator,
        )

    /**
     * Plain constructor call with dependencies that are already resolved; unlike get, it leaves
     * the error navigator untouched.
     */
    @JvmStatic
    public fun newInstance(
      makePaymentHandler: LpsMakePaymentHandler,
      paymentNavigationHandler: LpsPaymentNavigationHandler,
      creditDetailsNavigator: CreditDetailsNavigator,
      lineDetailsNavigator: LpsLineDetailsNavigator,
    ): PersonalizedOfferCardComponent = PersonalizedOfferCardComponent(
      makePaymentHandler = makePaymentHandler,
      paymentNavigationHandler = paymentNavigationHandler,
      creditDetailsNavigator = creditDetailsNavigator,
      lineDetailsNavigator = lineDetailsNavigator,
      )
  }
}
