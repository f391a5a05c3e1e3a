/*
 * Binds LoanInformationInteractor for the ActivityScope component by choosing the MX, IN or KE
 * interactor from the current country. Each candidate arrives as a Provider, so only the matching
 * one is requested and this method constructs none of the others. Countries outside these three
 * cause MissingImplementationException.
 */
package co.fentetia.atlas.loans.offer.common.di

import co.fentetia.atlas.android.core.utilities.AppEnvironment
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.loans.offer.loaninformation.presentation.InInteractor
import co.fentetia.atlas.loans.offer.loaninformation.presentation.KeInteractor
import co.fentetia.atlas.loans.offer.loaninformation.presentation.LoanInformationInteractor
import co.fentetia.atlas.loans.offer.loaninformation.presentation.MxInteractor

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import errors.MissingImplementationException

import javax.inject.Provider

import co.fentetia.dagger.scopes.ActivityScope

@ContributesTo(ActivityScope::class)
@Module
object LoanExperimentsModule {
    @Provides
    fun provideInteractor(
        mxInteractor: Provider<MxInteractor>,
        inInteractor: Provider<InInteractor>,
        keInteractor: Provider<KeInteractor>
    ): LoanInformationInteractor {
        // The country is captured in a val so the failure message can name it. For example, a
        // country other than MX, IN or KE reaches the else branch, and the exception text includes
        // that country.
        return when (val country = AppEnvironment.currentCountry()) {
            Country.MX -> mxInteractor.get()
            Country.IN -> inInteractor.get()
            Country.KE -> keInteractor.get()
            else -> throw MissingImplementationException("No implementation for $country")
        }
    }
}
