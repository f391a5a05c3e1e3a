/*
 * Chooses which LoanInformationPageModelFactory the ActivityScope component exposes, based on the
 * current country. Implementations for IN, MX and KE are injected as Providers, and only the one
 * matching the country is fetched; any other country raises MissingImplementationException.
 */
package co.fentetia.atlas.loans.offer.common.di

import co.fentetia.atlas.android.core.utilities.AppEnvironment
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.InPageModelFactory
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.KePageModelFactory
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.LoanInformationPageModelFactory
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.MxPageModelFactory

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import errors.MissingImplementationException

import javax.inject.Provider

import co.fentetia.dagger.scopes.ActivityScope

@ContributesTo(ActivityScope::class)
@Module
class LoanInformationPageFactoryModule {

    @Provides
    fun provideLoanInformationPageModelFactory(
        factoryIn: Provider<InPageModelFactory>,
        factoryMx: Provider<MxPageModelFactory>,
        factoryKe: Provider<KePageModelFactory>
    ): LoanInformationPageModelFactory {
        // The parameters are ordered IN, MX, KE, while this when tests MX first. Branch order has
        // no effect, since each country matches at most one branch.
        return when (val country = AppEnvironment.currentCountry()) {
            Country.MX -> factoryMx.get()
            Country.IN -> factoryIn.get()
            Country.KE -> factoryKe.get()
            else -> throw MissingImplementationException("No implementation for $country")
        }
    }
}
