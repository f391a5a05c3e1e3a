/*
 * Builds OnTimeRepaymentFlowMx for Dagger. Each call to get pulls both navigators from their
 * Providers and passes them to newInstance, so every call returns a new instance unless a scope
 * wraps the factory.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
)
public class OnTimeRepaymentFlowMx_Factory(
    private val paymentFlowNavigator: Provider<PaymentFlowNavigatorAtlas>,
    private val paymentDetailsNavigator: Provider<PaymentDetailsNavigator>
) : Factory<OnTimeRepaymentFlowMx> {
    public override fun `get`(): OnTimeRepaymentFlowMx =
        newInstance(paymentFlowNavigator.get(), paymentDetailsNavigator.get())

    public companion object {
        // Only stores the Providers. Nothing is resolved until get is called.
        @JvmStatic
        public fun create(
            paymentFlowNavigator: Provider<PaymentFlowNavigatorAtlas>,
            paymentDetailsNavigator: Provider<PaymentDetailsNavigator>
        ): OnTimeRepaymentFlowMx_Factory =
            OnTimeRepaymentFlowMx_Factory(paymentFlowNavigator, paymentDetailsNavigator)

        // The single place the constructor is called. It takes dependencies that have already been
        // resolved.
        @JvmStatic
        public fun newInstance(paymentFlowNavigator: PaymentFlowNavigatorAtlas,
                paymentDetailsNavigator: PaymentDetailsNavigator): OnTimeRepaymentFlowMx =
            OnTimeRepaymentFlowMx(paymentFlowNavigator, paymentDetailsNavigator)
    }
}
