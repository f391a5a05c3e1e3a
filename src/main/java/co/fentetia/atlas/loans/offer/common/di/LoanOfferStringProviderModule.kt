/*
 * Provides LoanOfferStringProvider for the ActivityScope component. It uses MxRateCalculator when
 * the country is MX and OtherCountriesRateCalculator otherwise, so every country gets an
 * implementation. Both are injected as Providers, and only the selected one is requested.
 */
package co.fentetia.atlas.loans.offer.common.di

import co.fentetia.atlas.android.core.utilities.AppEnvironment
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.LoanOfferStringProvider
import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.MxRateCalculator
import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.OtherCountriesRateCalculator

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import co.fentetia.dagger.scopes.ActivityScope

@ContributesTo(ActivityScope::class)
@Module
class LoanOfferStringProviderModule {

    @Provides
    fun providesLoanOfferStringProvider(
        rateCalculatorMx: Provider<MxRateCalculator>,
        rateCalculatorOtherCountries: Provider<OtherCountriesRateCalculator>
    ): LoanOfferStringProvider {
        // An equality test replaces a when, because MX is the only special case. For example, IN
        // and KE both receive OtherCountriesRateCalculator.
        return if (AppEnvironment.currentCountry() == Country.MX) {
            rateCalculatorMx.get()
        } else {
            rateCalculatorOtherCountries.get()
        }
    }
}
