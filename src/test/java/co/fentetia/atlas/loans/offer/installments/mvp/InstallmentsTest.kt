package co.fentetia.atlas.loans.offer.installments.mvp

import co.fentetia.atlas.loans.core.rails.domain.model.Installment
import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanInstallmentType
import co.fentetia.atlas.loans.offer.common.domain.LoanOfferNavigator
import co.fentetia.atlas.loans.offer.installments.models.InstallmentPageModel
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.navigation.presentation.HomeNavigator
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The installment choice of a loan offer: the user picks a term and its loan information opens, or goes home. */
@RunWith(RobolectricTestRunner::class)
class InstallmentsTest {
    private val mxn = Currency.fromIsoCode("MXn")
    private val opened = mutableListOf<Any>()
    private val viewModel = InstallmentsViewModelImpl(
        object : LoanOfferNavigator {
            override fun launchSelectLoanTermScreen(loanTerms: List<LoanTerm>, loanApplicationId: Long) = Unit
            override fun launchLoanInformationScreen(selectedLoanTerm: LoanTerm, loanApplicationId: Long, selectedAmount: Money) {
                opened.add(listOf(selectedLoanTerm.termId, loanApplicationId, selectedAmount))
            }
        },
        object : HomeNavigator { override fun openHome() { opened.add("home") } },
    )

    private fun term(id: Int, principalMinor: Long) = Money.fromMinorUnit(principalMinor, mxn).let {
        LoanTerm(termId = id, termPeriod = id, principal = it, fees = emptyList(), disbursalAmount = it, owedAmount = it,
            effectiveInterest = null, effectiveInterestRate = null, repaymentWindows = emptyList(), minimumInterestDays = 0, minimumInterestAmount = null)
    }

    private fun page() = InstallmentPageModel(
        Installment(null, Money.fromMinorUnit(600_00, mxn), 30, Date(), 30),
        listOf(term(14, 500_00), term(30, 600_00)),
    )

    @Test
    fun `the picked term's loan information opens with its principal, and home opens on request`() {
        viewModel.loadInstallment(page(), 7001L, LoanInstallmentType.CHOICE)
        viewModel.selectTerm(30)
        viewModel.goHome()

        assertEquals(listOf(listOf(30, 7001L, Money.fromMinorUnit(600_00, mxn)), "home"), opened)
        assertEquals(InstallmentsViewModel.InstallmentsEvent.NoOption, viewModel.getNavigationEvent().value)
    }

    @Test
    fun `a mandate offer asks for the mandate`() {
        viewModel.loadInstallment(page(), 7001L, LoanInstallmentType.MANDATE)

        assertEquals(InstallmentsViewModel.InstallmentsEvent.MandateRequired, viewModel.getNavigationEvent().value)
    }
}
