/*
 * Dagger factory for RailsKeApi: get() pulls a ServicesGenerator from its provider and hands it,
 * with the module, to the static helper, which calls provideKeRailsPaymentService.
 */
package co.fentetia.atlas.loans.repayment.featureimpl

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.loans.repayment.common.data.services.RailsKeApi
import dagger.internal.Factory
import dagger.internal.Preconditions

class PaymentApiModule_ProvideKeRailsPaymentServiceFactory(
		private val module: PaymentApiModule,
		private val generatorProvider: ServicesGenerator_Factory
) : Factory<RailsKeApi> {
	override fun get(): RailsKeApi = provideKeRailsPaymentService(
			module, generatorProvider.get()
	)

	companion object {
		// Throws with the quoted message if the module returns null, since the provision is not
		// marked @Nullable.
		@JvmStatic
		fun provideKeRailsPaymentService(module: PaymentApiModule, generator: ServicesGenerator):
				RailsKeApi = Preconditions.checkNotNull(module.provideKeRailsPaymentService(
			generator), "Cannot return null from a non-@Nullable @Provides method")
	}
}
