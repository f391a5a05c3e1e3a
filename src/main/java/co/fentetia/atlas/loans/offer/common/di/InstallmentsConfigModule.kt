/*
 * Supplies the app-wide InstallmentsConfig by picking the India variant when the current country
 * is IN and the default variant otherwise; Anvil merges this module into the AppScope component.
 */
package co.fentetia.atlas.loans.offer.common.di

import installments.InstallmentsConfig
import installmentsimpl.DefaultInstallmentsConfig
import installmentsimpl.IndiaInstallmentsConfig

import co.fentetia.atlas.android.core.utilities.AppEnvironment
import co.fentetia.atlas.config.Country

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import co.fentetia.dagger.scopes.AppScope

@ContributesTo(AppScope::class)
@Module
class InstallmentsConfigModule {
    @Provides
    fun provideInstallmentsConfig(): InstallmentsConfig {
        // The country is read each time this method runs. Any country other than IN, including
        // ones with no dedicated variant, falls through to DefaultInstallmentsConfig, so no
        // country is rejected here.
        return when (AppEnvironment.currentCountry()) {
            Country.IN -> IndiaInstallmentsConfig()
            else -> DefaultInstallmentsConfig()
        }
    }
}
