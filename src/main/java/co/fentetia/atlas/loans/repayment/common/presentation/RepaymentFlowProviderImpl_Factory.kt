/*
 * Constructs RepaymentFlowProviderImpl for Dagger from three Providers. It resolves the default
 * flow, the on-time flow and the payment config each time get runs.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.atlas.loans.repayment.common.config.PaymentConfig
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Suppresses lint and compiler warnings for this class, including those for casts, redundant
 * visibility modifiers and unused members.
 */
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "unused"
)
public class RepaymentFlowProviderImpl_Factory(
    private val defaultRepaymentFlow: Provider<RepaymentFlow>,
    private val onTimeRepaymentFlow: Provider<OnTimeRepaymentFlow>,
    private val paymentConfig: Provider<PaymentConfig>
) : Factory<RepaymentFlowProviderImpl> {
    /**
     * Each call resolves all three Providers before construction. So both flows are created even
     * though provide later returns only one of them.
     */
    public override fun `get`(): RepaymentFlowProviderImpl =
        newInstance(defaultRepaymentFlow.get(), onTimeRepaymentFlow.get(), paymentConfig.get())

    public companion object {
        @JvmStatic
        public fun create(
            defaultRepaymentFlow: Provider<RepaymentFlow>,
            onTimeRepaymentFlow: Provider<OnTimeRepaymentFlow>,
            paymentConfig: Provider<PaymentConfig>
        ): RepaymentFlowProviderImpl_Factory = RepaymentFlowProviderImpl_Factory(defaultRepaymentFlow,
                onTimeRepaymentFlow, paymentConfig)

        // Builds the provider from values that are already resolved, passed in constructor order:
        // default flow, on-time flow, then config.
        @JvmStatic
        public fun newInstance(
            defaultRepaymentFlow: RepaymentFlow,
            onTimeRepaymentFlow: OnTimeRepaymentFlow,
            paymentConfig: PaymentConfig
        ): RepaymentFlowProviderImpl = RepaymentFlowProviderImpl(defaultRepaymentFlow,
                onTimeRepaymentFlow, paymentConfig)
    }
}
