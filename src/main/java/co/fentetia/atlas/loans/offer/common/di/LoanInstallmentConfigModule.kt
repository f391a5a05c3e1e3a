/*
 * Binds LoanInstallmentConfig in the ActivityScope component to the IN, MX or KE implementation
 * according to the current country. The implementations come in as Providers, and get is called
 * only on the chosen one. For any other country, the method fails with the IllegalStateException
 * thrown by error().
 */
package co.fentetia.atlas.loans.offer.common.di

import co.fentetia.atlas.android.core.utilities.AppEnvironment
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanInstallmentConfig
import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanInstallmentConfigIn
import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanInstallmentConfigKe
import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanInstallmentConfigMx

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import co.fentetia.dagger.scopes.ActivityScope

@ContributesTo(ActivityScope::class)
@Module
class LoanInstallmentConfigModule {

    @Provides
    fun provideLoanInstallment(
        loanInstallmentConfigInImpl: Provider<LoanInstallmentConfigIn>,
        loanInstallmentConfigMxImpl: Provider<LoanInstallmentConfigMx>,
        loanInstallmentConfigKeImpl: Provider<LoanInstallmentConfigKe>
    ): LoanInstallmentConfig {
        // Unlike the neighbouring modules, an unsupported country here throws
        // IllegalStateException rather than MissingImplementationException, so a caller that
        // catches only one of these types will not catch the other.
        return when (val country = AppEnvironment.currentCountry()) {
            Country.IN -> loanInstallmentConfigInImpl.get()
            Country.MX -> loanInstallmentConfigMxImpl.get()
            Country.KE -> loanInstallmentConfigKeImpl.get()
            else -> error("BlogConfig is not provided for $country")
        }
    }
}
