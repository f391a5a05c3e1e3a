/*
 * Declares the installments screen's view model. It loads a page model for a loan application,
 * chooses a term and goes home or back. Screens observe three outputs: the installment, navigation
 * events and the screen's own events.
 */
package co.fentetia.atlas.loans.offer.installments.mvp

import androidx.lifecycle.LiveData
import co.fentetia.atlas.loans.core.rails.domain.model.Installment
import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanInstallmentType
import co.fentetia.atlas.loans.offer.installments.models.InstallmentPageModel
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel

abstract class InstallmentsViewModel : BaseActivityRxViewModel() {

    /**
     * These are navigation outcomes kept apart from Event. The implementation posts NoOption when
     * the installment has no option and MandateRequired for a MANDATE installment type.
     */
    sealed class InstallmentsEvent {
        object NoOption : InstallmentsEvent()
        object MandateRequired : InstallmentsEvent()
    }

    abstract fun loadInstallment(
        installmentPageModel: InstallmentPageModel,
        loanApplicationId: Long,
        loanInstallmentType: LoanInstallmentType
    )

    abstract fun selectTerm(termId: Int)
    abstract fun getInstallment(): LiveData<Installment>
    abstract fun goHome()
    abstract fun getNavigationEvent(): LiveData<InstallmentsEvent>

    /** The screen's own events: the installments are shown, or the screen is left. */
    enum class Event { LoadingDismissed, Finished }

    abstract fun eventLiveData(): LiveData<Event>
    abstract fun navigateBack()
}
