/*
 * Creates a CashOutFeatureFlagLocalDataSourceImpl on each get call. It is backed by the
 * preferences that provideSecurePreferences returns for the module held by the preferences
 * factory; create just wraps that factory.
 */
package co.fentetia.atlas.cashout.options.data.datasource

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory

import hs.d_2

class CashOutFeatureFlagLocalDataSourceImpl_Factory(
	val preferencesFactory: AppInitializerModule_ProvideSharedPreferencesFactory
) : d_2<CashOutFeatureFlagLocalDataSourceImpl> {

	override fun get(): CashOutFeatureFlagLocalDataSourceImpl {
		return CashOutFeatureFlagLocalDataSourceImpl(
				AppInitializerModule_ProvideSharedPreferencesFactory.provideSecurePreferences(preferencesFactory.module))
	}

	companion object {
		@JvmStatic
		fun create(preferencesFactory: AppInitializerModule_ProvideSharedPreferencesFactory): CashOutFeatureFlagLocalDataSourceImpl_Factory {
			return CashOutFeatureFlagLocalDataSourceImpl_Factory(
					preferencesFactory
			)
		}
	}

}
