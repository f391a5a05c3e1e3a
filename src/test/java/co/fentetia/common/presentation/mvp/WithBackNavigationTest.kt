package co.fentetia.common.presentation.mvp

import co.fentetia.atlas.loans.offer.common.domain.LoanOfferNavigator
import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.SelectTermViewModel
import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.SelectTermViewModelImpl
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WithBackNavigationTest {

    private val navigator = object : LoanOfferNavigator {
        override fun launchSelectLoanTermScreen(loanTerms: List<LoanTerm>, loanApplicationId: Long) = Unit
        override fun launchLoanInformationScreen(selectedLoanTerm: LoanTerm, loanApplicationId: Long, selectedAmount: Money) = Unit
    }

    @Test
    fun `a screen's back call reaches the navigateBack that the view model writes`() {
        val viewModel = SelectTermViewModelImpl(navigator)
        val screenSide: WithBackNavigation = viewModel

        screenSide.onNavigateBack()

        assertSame(SelectTermViewModel.SelectTermEvent.Finish, viewModel.events.value)
    }
}
