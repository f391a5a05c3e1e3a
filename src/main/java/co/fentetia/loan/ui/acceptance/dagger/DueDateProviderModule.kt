/*
 * Maps the due-date interface to its implementation for screens that include this module.
 */
package co.fentetia.loan.ui.acceptance.dagger

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.loan.ui.acceptance.customdate.provider.DueDateProvider
import co.fentetia.loan.ui.acceptance.customdate.provider.DueDateProviderImpl
import dagger.Binds
import dagger.Module

@Module
internal interface DueDateProviderModule {

	/**
	 * Activity-scoped, so one provider instance is shared within each subcomponent that includes
	 * this module.
	 */
	@Suppress("unused")
	@ActivityScope
	@Binds
	fun dueDateProvider(provider: DueDateProviderImpl): DueDateProvider
}
