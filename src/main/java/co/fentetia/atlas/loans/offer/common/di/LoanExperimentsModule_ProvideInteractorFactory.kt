/*
 * Implements Dagger's Factory for LoanInformationInteractor on top of LoanExperimentsModule. It
 * keeps the three country Providers, and get passes them to the static provideInteractor, which
 * forwards to the module object and null-checks the result. create builds the factory from those
 * same providers.
 */
package co.fentetia.atlas.loans.offer.common.di

import dagger.internal.Factory
import dagger.internal.Preconditions

import co.fentetia.atlas.loans.offer.loaninformation.presentation.InInteractor
import co.fentetia.atlas.loans.offer.loaninformation.presentation.KeInteractor
import co.fentetia.atlas.loans.offer.loaninformation.presentation.LoanInformationInteractor
import co.fentetia.atlas.loans.offer.loaninformation.presentation.MxInteractor

import javax.inject.Provider

/**
 * No module field is kept, since LoanExperimentsModule is an object and its method is called on
 * the object directly.
 */
class LoanExperimentsModule_ProvideInteractorFactory(
    private val mxInteractor: Provider<MxInteractor>,
    private val inInteractor: Provider<InInteractor>,
    private val keInteractor: Provider<KeInteractor>
) : Factory<LoanInformationInteractor> {
    /**
     * Each call re-runs the country selection, so the result reflects the country at call time,
     * and whichever Provider matches is asked for a value again.
     */
    override fun `get`(): LoanInformationInteractor =
        provideInteractor(mxInteractor, inInteractor, keInteractor)

    companion object {
        @JvmStatic
        fun create(
            mxInteractor: Provider<MxInteractor>,
            inInteractor: Provider<InInteractor>,
            keInteractor: Provider<KeInteractor>
        ): LoanExperimentsModule_ProvideInteractorFactory =
            LoanExperimentsModule_ProvideInteractorFactory(mxInteractor, inInteractor,
                    keInteractor)

        // Throws NullPointerException if the module returns null. A MissingImplementationException
        // raised by the module for an unsupported country propagates unchanged.
        @JvmStatic
        fun provideInteractor(
            mxInteractor: Provider<MxInteractor>,
            inInteractor: Provider<InInteractor>,
            keInteractor: Provider<KeInteractor>
        ): LoanInformationInteractor =
            Preconditions.checkNotNull(LoanExperimentsModule.provideInteractor(mxInteractor,
                    inInteractor, keInteractor), "Cannot return null from a non-@Nullable @Provides method")
    }
}
