/*
 * Exposes concrete navigator implementations under their interface types. Each method returns the
 * instance it receives, unchanged, so callers can depend on the interface while the implementation
 * is supplied from elsewhere.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.dagger

import co.fentetia.atlas.loans.repayment.common.presentation.MPesaInstructionsFlowNavigator
import co.fentetia.atlas.loans.repayment.common.presentation.MPesaInstructionsFlowNavigatorImpl
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlas
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl

class InternalPaymentFlowModule {
    /**
     * The instance is returned as it is, typed as the interface.
     */
    fun provideMpesaPaymentFlowNavigator(navigator: MPesaInstructionsFlowNavigatorImpl): MPesaInstructionsFlowNavigator {
        return navigator
    }

    /**
     * Same pass-through, for the general payment flow navigator.
     */
    fun providePaymentFlowNavigator(navigator: PaymentFlowNavigatorAtlasImpl): PaymentFlowNavigatorAtlas {
        return navigator
    }
}
