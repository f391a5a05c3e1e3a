/*
 * Supplies a LoanOfferStringProvider on request by handing the stored module and the two
 * rate-calculator Provider objects to the module's providesLoanOfferStringProvider, then rejecting
 * a null result. Both get and the static helper go through that one path, and create only wires
 * the three inputs into a new factory.
 */
package co.fentetia.atlas.loans.offer.common.di

import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.LoanOfferStringProvider
import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.MxRateCalculator
import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.OtherCountriesRateCalculator
import injection.InstanceFactory
import injection.ProvisionChecks
import javax.inject.Provider

class LoanOfferStringProviderModule_ProvidesLoanOfferStringProviderFactory(
    private val module: LoanOfferStringProviderModule,
    private val rateCalculatorMx: Provider<MxRateCalculator>,
    private val rateCalculatorOtherCountries: Provider<OtherCountriesRateCalculator>,
) : InstanceFactory<LoanOfferStringProvider> {
    /**
     * No instance is cached here, so each get call runs the module method again and returns
     * whatever it builds that time.
     */
    override fun get(): LoanOfferStringProvider =
        providesLoanOfferStringProvider(module, rateCalculatorMx,
            rateCalculatorOtherCountries)

    companion object {
        // Static entry point that only stores its arguments; nothing is resolved until get is
        // called.
        @JvmStatic
        fun create(
            module: LoanOfferStringProviderModule,
            rateCalculatorMx: Provider<MxRateCalculator>,
            rateCalculatorOtherCountries: Provider<OtherCountriesRateCalculator>,
        ): LoanOfferStringProviderModule_ProvidesLoanOfferStringProviderFactory =
            LoanOfferStringProviderModule_ProvidesLoanOfferStringProviderFactory(module,
                rateCalculatorMx, rateCalculatorOtherCountries)

        // The Provider objects are passed on unresolved, so the module decides if and when a
        // calculator is fetched; a null return throws through ProvisionChecks.checkNotNull with
        // the given message.
        @JvmStatic
        fun providesLoanOfferStringProvider(
            module: LoanOfferStringProviderModule,
            rateCalculatorMx: Provider<MxRateCalculator>,
            rateCalculatorOtherCountries: Provider<OtherCountriesRateCalculator>,
        ): LoanOfferStringProvider =
            ProvisionChecks.checkNotNull(module.providesLoanOfferStringProvider(rateCalculatorMx,
                rateCalculatorOtherCountries),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
