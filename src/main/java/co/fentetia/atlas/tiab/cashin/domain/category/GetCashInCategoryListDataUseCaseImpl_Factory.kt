/*
 * Assembles a GetCashInCategoryListDataUseCaseImpl from seven providers plus one dependency built
 * in place. Each get call reads the screen parameters first, then asks every other provider for
 * its value and casts it to the interface the constructor expects. The parameters are passed
 * first, so every use case built here works against the parameters bound for the current screen.
 */
package co.fentetia.atlas.tiab.cashin.domain.category

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOutstandingBalanceUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.experiment.GetCashInCategoryOrSectionDataUseCase
import co.fentetia.atlas.tiab.cashin.domain.experiment.GetCashInCategoryOrSectionDataUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCase
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListScreenParameters
import co.fentetia.cashback.domain.usecase.GetCashbackRedemptionStatusUseCase
import co.fentetia.cashback.domain.usecase.GetCashbackRedemptionStatusUseCaseImpl_Factory
import co.fentetia.preferences.SecuritySettings

import dagger.internal.Factory
import dagger.internal.InstanceFactory

/**
 * The provider fields follow the constructor's argument order. The outstanding-balance use case is
 * the one exception, because it has no provider.
 */
class GetCashInCategoryListDataUseCaseImpl_Factory(
    private val parametersProvider: InstanceFactory<CashInCategoryListScreenParameters>,
    private val cashbackRedemptionStatusProvider: GetCashbackRedemptionStatusUseCaseImpl_Factory,
    private val sectionOrCategoryDataProvider: GetCashInCategoryOrSectionDataUseCaseImpl_Factory,
    private val accountProvider: LpsGetAccountUseCaseImpl_Factory,
    private val securitySettingsProvider: SecuritySettingsImpl_Factory,
    private val showPayAnotherAmountProvider: ShowPayAnotherAmountUseCaseImpl_Factory,
    private val paymentInstructionsProvider: GetPaymentInstructionsUseCaseImpl_Factory
) : Factory<GetCashInCategoryListDataUseCaseImpl> {
    override fun get(): GetCashInCategoryListDataUseCaseImpl {
        // InstanceFactory hands back the instance it was created with. As a result, every use case
        // this factory builds shares one screen parameters object.
        val parameters = parametersProvider.get() as CashInCategoryListScreenParameters
        // The arguments are positional and must keep the constructor's order.
        // GetOutstandingBalanceUseCaseImpl is created here with no arguments, so each get call
        // makes a new one. Each cast throws ClassCastException if a provider yields something of
        // another type.
        return GetCashInCategoryListDataUseCaseImpl(
            parameters,
            GetOutstandingBalanceUseCaseImpl(),
            cashbackRedemptionStatusProvider.get() as GetCashbackRedemptionStatusUseCase,
            sectionOrCategoryDataProvider.get() as GetCashInCategoryOrSectionDataUseCase,
            accountProvider.get() as LpsGetAccountUseCase,
            securitySettingsProvider.get() as SecuritySettings,
            showPayAnotherAmountProvider.get() as ShowPayAnotherAmountUseCase,
            paymentInstructionsProvider.get() as GetPaymentInstructionsUseCase
        )
    }

    companion object
}
