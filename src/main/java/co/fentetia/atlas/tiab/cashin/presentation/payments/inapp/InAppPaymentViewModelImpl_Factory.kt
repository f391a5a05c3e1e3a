/*
 * Builds InAppPaymentViewModelImpl from two dependencies. The use case comes from the injected
 * factory, and the analytics come from the static InAppPaymentAnalyticsImpl_Factory.get().
 */
package co.fentetia.atlas.tiab.cashin.presentation.payments.inapp

import co.fentetia.atlas.tiab.cashin.analytics.InAppPaymentAnalytics
import co.fentetia.atlas.tiab.cashin.analytics.InAppPaymentAnalyticsImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCase
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCaseImpl_Factory
import ns.d_2

class InAppPaymentViewModelImpl_Factory(
	private val useCaseFactory: GetPaymentInstructionsUseCaseImpl_Factory
) : d_2<InAppPaymentViewModelImpl> {
	/**
	 * Each call constructs a new view model and passes whatever the two factories return straight
	 * through.
	 */
	override fun get() = newInstance(
		useCaseFactory.get(),
		InAppPaymentAnalyticsImpl_Factory.get()
	)

	companion object {
		// Takes ready dependency instances rather than factories, so the view model can be built
		// without either factory.
		fun newInstance(
			useCaseFactory: GetPaymentInstructionsUseCase,
			analyticsProvider: InAppPaymentAnalytics
		) = InAppPaymentViewModelImpl(
			useCaseFactory,
			analyticsProvider
		)
	}
}
