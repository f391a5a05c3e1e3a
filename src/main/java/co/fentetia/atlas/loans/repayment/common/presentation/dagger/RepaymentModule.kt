/*
 * Supplies the OnTimeRepaymentFlow for the activity scope, choosing one of two implementations
 * from a flag in RepaymentUiConfig.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.dagger

import co.fentetia.atlas.loans.repayment.common.presentation.DefaultRepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.OnTimeRepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.OnTimeRepaymentFlowImpl
import co.fentetia.atlas.loans.repayment.ui.config.RepaymentUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
@ContributesTo(ActivityScope::class)
interface RepaymentModule {
    companion object {
        /**
         * Because of ActivityScope, the flag is read once per scope component, and every later
         * request there gets that same instance.
         */
        @Provides
        @ActivityScope
        fun provideOnTimeRepaymentFlow(
            onTimeRepaymentFlowProvider: Provider<OnTimeRepaymentFlowImpl>,
            defaultRepaymentFlowProvider: Provider<DefaultRepaymentFlow>,
            config: RepaymentUiConfig
        ): OnTimeRepaymentFlow {
            // Both flows arrive as Providers, so only the branch taken builds its implementation.
            return when (config.isOnTimeRepaymentFlowAvailable) {
                true -> {
                    onTimeRepaymentFlowProvider.get()
                }

                false -> {
                    // This cast needs the DefaultRepaymentFlow instance to also implement
                    // OnTimeRepaymentFlow, or it throws ClassCastException.
                    defaultRepaymentFlowProvider.get() as OnTimeRepaymentFlow
                }
            }
        }
    }

}
