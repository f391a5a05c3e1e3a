/*
 * Supplies LoanInformationPageModelFactory through Dagger's Factory interface by delegating to
 * LoanInformationPageFactoryModule. Each instance stores the module plus the IN, MX and KE
 * providers. get hands them to the static provideLoanInformationPageModelFactory, which calls the
 * module method and null-checks its result. create builds an instance from the same arguments.
 */
package co.fentetia.atlas.loans.offer.common.di

import dagger.internal.Factory
import dagger.internal.Preconditions

import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.InPageModelFactory
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.KePageModelFactory
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.LoanInformationPageModelFactory
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.MxPageModelFactory

import javax.inject.Provider

/**
 * Unlike the interactor factory, this one needs a module instance, because the module is a class
 * with a member provider method.
 */
class LoanInformationPageFactoryModule_ProvideLoanInformationPageModelFactoryFactory(
    private val module: LoanInformationPageFactoryModule,
    private val factoryIn: Provider<InPageModelFactory>,
    private val factoryMx: Provider<MxPageModelFactory>,
    private val factoryKe: Provider<KePageModelFactory>
) :
        Factory<LoanInformationPageModelFactory> {
    /**
     * Arguments are forwarded in the order module, IN, MX, KE, matching the parameter order of the
     * module method; the three provider types differ, so a mix-up would not compile.
     */
    override fun `get`(): LoanInformationPageModelFactory =
        provideLoanInformationPageModelFactory(module, factoryIn,
        factoryMx, factoryKe)

    companion object {
        // Equivalent to the constructor: it only stores the arguments and touches no provider.
        @JvmStatic
        fun create(
            module: LoanInformationPageFactoryModule,
            factoryIn: Provider<InPageModelFactory>,
            factoryMx: Provider<MxPageModelFactory>,
            factoryKe: Provider<KePageModelFactory>
        ):
                LoanInformationPageFactoryModule_ProvideLoanInformationPageModelFactoryFactory =
            LoanInformationPageFactoryModule_ProvideLoanInformationPageModelFactoryFactory(
                    module, factoryIn,
                factoryMx, factoryKe)

        // If the module method returns null, checkNotNull throws NullPointerException with the
        // stated message. A MissingImplementationException raised for an unsupported country
        // passes through.
        @JvmStatic
        fun provideLoanInformationPageModelFactory(
            module: LoanInformationPageFactoryModule,
            factoryIn: Provider<InPageModelFactory>,
            factoryMx: Provider<MxPageModelFactory>,
            factoryKe: Provider<KePageModelFactory>
        ): LoanInformationPageModelFactory =
            Preconditions.checkNotNull(module.provideLoanInformationPageModelFactory
                (factoryIn, factoryMx, factoryKe),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
