/*
 * Builds a LendingInstallmentsViewModelImpl from a navigation key and eight dependencies taken
 * from the provider fields of the injected factory. create first casts the navigation argument,
 * then calls get() on each provider in turn. Each get() returns Any?, which is cast to the
 * concrete use case or mapper type. Everything is then passed to the ViewModel constructor by
 * name. The cast of navArgs comes first, so a wrong key type fails before any provider is called.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments

import app.messaging.ui.o_2
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.domain.usecase.ConfirmDrawUseCase
import co.fentetia.atlas.lps.domain.usecase.GetAvailableCadencesUseCase
import co.fentetia.atlas.lps.domain.usecase.GetInstallmentsOptionsForCadenceUseCase
import co.fentetia.atlas.lps.domain.usecase.GetProjectedFeesUseCase
import co.fentetia.atlas.lps.domain.usecase.ResolveAmountSelectionRangeUseCase
import co.fentetia.atlas.lps.presentation.lending.LendingInstallmentsNavKey
import co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper.LendingInstallmentsPaymentPlanOptionsUiModelMapper
import co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper.LendingInstallmentsUiStateMapper
import co.fentetia.atlas.lps.presentation.lending.screens.shared.mapper.LendingAmountSelectionUiModelMapper
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithNavKey

class LendingInstallmentsViewModelAssistedFactory_Impl(
    val factory: LendingInstallmentsViewModelImpl_Factory,
) : ViewModelAssistedFactoryWithNavKey {

    override fun create(navArgs: o_2): ViewModel {
        // Throws ClassCastException when the navigation argument is any other key type, so this
        // factory only serves the installments destination.
        val navKey: LendingInstallmentsNavKey = navArgs as LendingInstallmentsNavKey
        // The same pattern repeats for all eight providers: get() is called once per create call,
        // and a null or wrongly typed result makes the following cast throw.
        val get: Any? = factory.resolveAmountSelectionRangeUseCase.get()
        val resolveAmountSelectionRangeUseCase: ResolveAmountSelectionRangeUseCase =
            get as ResolveAmountSelectionRangeUseCase
        val get2: Any? = factory.getAvailableCadencesUseCase.get()
        val availableCadencesUseCase: GetAvailableCadencesUseCase =
            get2 as GetAvailableCadencesUseCase
        val get3: Any? = factory.getProjectedFeesUseCase.get()
        val projectedFeesUseCase: GetProjectedFeesUseCase =
            get3 as GetProjectedFeesUseCase
        val get4: Any? = factory.getInstallmentsOptionsForCadenceUseCase.get()
        val getInstallmentsOptionsForCadenceUseCase: GetInstallmentsOptionsForCadenceUseCase =
            get4 as GetInstallmentsOptionsForCadenceUseCase
        val get5: Any? = factory.confirmDrawUseCase.get()
        val confirmDrawUseCase: ConfirmDrawUseCase =
            get5 as ConfirmDrawUseCase
        val get6: Any? = factory.amountSelectionUiModelMapper.get()
        val amountSelectionUiModelMapper: LendingAmountSelectionUiModelMapper =
            get6 as LendingAmountSelectionUiModelMapper
        val get7: Any? = factory.paymentPlanOptionsUiModelMapper.get()
        val paymentPlanOptionsUiModelMapper: LendingInstallmentsPaymentPlanOptionsUiModelMapper =
            get7 as LendingInstallmentsPaymentPlanOptionsUiModelMapper
        val get8: Any? = factory.uiStateMapper.get()
        val uiStateMapper: LendingInstallmentsUiStateMapper =
            get8 as LendingInstallmentsUiStateMapper
        // The factory's names differ from the constructor's parameter names; for example
        // getInstallmentsOptionsForCadenceUseCase is passed as installmentOptionsUseCase and
        // resolveAmountSelectionRangeUseCase as amountRangeUseCase, so a renamed parameter must be
        // matched here.
        return LendingInstallmentsViewModelImpl(
            navKey = navKey,
            amountRangeUseCase = resolveAmountSelectionRangeUseCase,
            availableCadencesUseCase = availableCadencesUseCase,
            projectedFeesUseCase = projectedFeesUseCase,
            installmentOptionsUseCase = getInstallmentsOptionsForCadenceUseCase,
            confirmDrawUseCase = confirmDrawUseCase,
            amountSelectionMapper = amountSelectionUiModelMapper,
            paymentPlanOptionsMapper = paymentPlanOptionsUiModelMapper,
            uiStateMapper = uiStateMapper
        )
    }

    companion object
}
