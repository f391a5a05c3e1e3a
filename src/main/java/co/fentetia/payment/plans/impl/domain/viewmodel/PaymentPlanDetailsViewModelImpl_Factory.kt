/*
 * Supplies a new PaymentPlanDetailsViewModelImpl on every get. It asks each of the four injected
 * factories for a dependency and passes them to the constructor by name, so two calls share only
 * what those factories themselves share.
 */
package co.fentetia.payment.plans.impl.domain.viewmodel

import co.fentetia.atlas.loans.repayment.common.presentation.StartPaymentNavigatorImpl_Factory
import co.fentetia.payment.plans.impl.analytics.PaymentPlanDetailsAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.domain.mappers.PaymentPlanDetailsUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.navigation.SupportNavigatorImpl_Factory
import ns.d_2

internal class PaymentPlanDetailsViewModelImpl_Factory(
    private val uiStateMapper: PaymentPlanDetailsUiStateMapperImpl_Factory,
    private val analytics: PaymentPlanDetailsAnalyticsImpl_Factory,
    private val supportNavigator: SupportNavigatorImpl_Factory,
    private val startPaymentNavigator: StartPaymentNavigatorImpl_Factory
) : d_2<PaymentPlanDetailsViewModelImpl> {
    /**
     * Each call asks all four factories again instead of reusing earlier results.
     */
    override fun get(): PaymentPlanDetailsViewModelImpl {
        return PaymentPlanDetailsViewModelImpl(
            uiStateMapper = uiStateMapper.get(),
            analytics = analytics.get(),
            supportNavigator = supportNavigator.get(),
            startPaymentNavigator = startPaymentNavigator.get()
        )
    }

    companion object
}
