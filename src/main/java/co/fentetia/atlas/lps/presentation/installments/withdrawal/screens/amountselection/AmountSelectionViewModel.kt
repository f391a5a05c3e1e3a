package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection

import kotlinx.coroutines.flow.MutableStateFlow

import kotlinx.coroutines.flow.SharedFlow

import androidx.lifecycle.ViewModel

import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model.AmountSelectionInstallment
import co.fentetia.atlas.producttour.domain.model.ProductTourType
import co.fentetia.common.core.domain.models.Money
import co.fentetia.navigation.NavigationRoute

import kotlinx.coroutines.flow.StateFlow


import java.util.Date

abstract class AmountSelectionViewModel : ViewModel() {
    abstract val viewState: StateFlow<AmountSelectionViewState>

    /**
     * As a state flow it always holds a current value and repeats it to each new collector; it is
     * mutable from outside the class.
     */
    abstract val events: MutableStateFlow<AmountSelectionEventState>

    /**
     * Carries the Effect cases below, separate from the rendered viewState.
     */
    abstract val state: SharedFlow<Effect>


    abstract fun onLoad()
    abstract fun onRetry()
    abstract fun onConfirmClicked()

    abstract fun onDateClicked()
    abstract fun selectDate(date: Date)
    abstract fun selectDateAndDuration(date: Date, duration: Int)

    abstract fun onInstallmentsClicked()
    abstract fun selectInstallmentOption(option: AmountSelectionInstallment?)

    abstract fun selectAmount(amount: Money?)
    abstract fun selectMaxAmount(amount: Money?)
    abstract fun selectInstallment(option: AmountSelectionInstallment)

    sealed interface Effect {

        // The error may be null, and reloadAction defaults to an empty lambda, so invoking it does
        // nothing unless a caller supplies one.
        data class ShowActionableError(
            val error: Throwable?,
            val reloadAction: () -> Unit = {},
        ) : Effect

        data class NavigateToRoute(
            val route: NavigationRoute
        ) : Effect

        data class NavigateToProductTour(
            val type: ProductTourType
        ) : Effect
    }
}
