/*
 * loadInstallment must run first. It stores the application id and page model, then publishes
 * either the installment or a NoOption event, always posts LoadingDismissed, and posts
 * MandateRequired for a mandate type. selectTerm finds the chosen term in that page model and
 * opens the loan information screen with that term's principal. goHome uses the home navigator,
 * and navigateBack posts Finished.
 */
package co.fentetia.atlas.loans.offer.installments.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.loans.core.rails.domain.model.Installment
import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanInstallmentType
import co.fentetia.atlas.loans.offer.common.domain.LoanOfferNavigator
import co.fentetia.atlas.loans.offer.installments.models.InstallmentPageModel
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.lifecycle.livedata.NavigationEvent
import co.fentetia.navigation.presentation.HomeNavigator
import javax.inject.Inject

internal class InstallmentsViewModelImpl @Inject constructor(
    private val navigator: LoanOfferNavigator,
    private val homeNavigator: HomeNavigator
) : InstallmentsViewModel() {

    private lateinit var selectedTerm: LoanTerm
    private val installmentLiveData = MutableLiveData<Installment>()
    private val navigationEvents = NavigationEvent<InstallmentsEvent>()
    private val events = NavigationEvent<Event>()
    /**
     * This stays -1 until loadInstallment sets it, and loadInstallment rejects any value that is
     * not above zero.
     */
    private var loanApplicationId: Long = -1L

    // this should never be null, as long as this viewModel is alive, functions depending on this property are the ones declaring the dependency
    lateinit var installmentPageModel: InstallmentPageModel

    override fun loadInstallment(
        installmentPageModel: InstallmentPageModel,
        loanApplicationId: Long,
        loanInstallmentType: LoanInstallmentType
    ) {
        // The id is stored before require checks it, so an invalid id such as 0 is still kept when
        // IllegalArgumentException is thrown and nothing after it runs.
        this.loanApplicationId = loanApplicationId
        require(loanApplicationId > 0) {
            "Invalid Loan Application Id, " +
                "should be bigger than zero"
        }
        this.installmentPageModel = installmentPageModel
        // A missing installment option posts NoOption, and the installment is then not
        // published.
        if (this.installmentPageModel.installment.installmentOption == null) navigationEvents.value =
            InstallmentsEvent.NoOption
        else installmentLiveData.value = this.installmentPageModel.installment
        events.value = Event.LoadingDismissed
        showMandateIfRequired(loanInstallmentType)
    }

    private fun showMandateIfRequired(type: LoanInstallmentType) {
        // This runs after the NoOption check, so one load with a missing option and a MANDATE type
        // sets NoOption and then MandateRequired.
        if (type == LoanInstallmentType.MANDATE) navigationEvents.value =
            InstallmentsEvent.MandateRequired
    }

    override fun selectTerm(termId: Int) {
        // first throws NoSuchElementException when no term has this id, and it throws earlier if
        // loadInstallment never set the page model.
        selectedTerm = installmentPageModel.termsList.first { it.termId == termId }
        navigator.launchLoanInformationScreen(selectedTerm, loanApplicationId, selectedTerm.principal)
    }

    override fun getInstallment(): MutableLiveData<Installment> = installmentLiveData
    override fun goHome() = homeNavigator.openHome()
    override fun getNavigationEvent() = navigationEvents
    override fun eventLiveData() = events
    override fun navigateBack() {
        events.value = Event.Finished
    }
}
