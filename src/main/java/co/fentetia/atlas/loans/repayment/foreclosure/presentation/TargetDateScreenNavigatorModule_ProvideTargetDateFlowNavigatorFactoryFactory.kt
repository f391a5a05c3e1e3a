/*
 * Factory that delegates each get() to TargetDateScreenNavigatorImpl_Factory, so every call yields
 * a fresh navigator from it.
 */
package co.fentetia.atlas.loans.repayment.foreclosure.presentation

import dagger.internal.Factory

class TargetDateScreenNavigatorModule_ProvideTargetDateFlowNavigatorFactoryFactory(
		module: TargetDateScreenNavigatorModule,
		private val navigatorImplFactory: TargetDateScreenNavigatorImpl_Factory
) : Factory<TargetDateScreenNavigatorImpl> {
	override fun get(): TargetDateScreenNavigatorImpl = navigatorImplFactory.get()

	companion object
}
