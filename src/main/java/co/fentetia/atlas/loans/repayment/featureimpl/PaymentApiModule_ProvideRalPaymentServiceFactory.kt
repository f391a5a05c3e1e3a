/*
 * Dagger factory for PaymentApi that asks its provider for a ServicesGenerator on each get() and
 * passes it to the module.
 */
package co.fentetia.atlas.loans.repayment.featureimpl

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.loans.repayment.common.data.services.PaymentApi
import dagger.internal.Factory
import dagger.internal.Preconditions

class PaymentApiModule_ProvideRalPaymentServiceFactory(
		private val module: PaymentApiModule,
		private val generatorProvider: ServicesGenerator_Factory
) : Factory<PaymentApi> {
	override fun get(): PaymentApi = providePaymentService(module, generatorProvider.get())

	companion object {
		// Named providePaymentService but calls provideRalPaymentService; a null result throws
		// through checkNotNull with the quoted message.
		@JvmStatic
		fun providePaymentService(module: PaymentApiModule, generator: ServicesGenerator): PaymentApi
				= Preconditions.checkNotNull(module.provideRalPaymentService(generator),
				"Cannot return null from a non-@Nullable @Provides method")
	}
}
