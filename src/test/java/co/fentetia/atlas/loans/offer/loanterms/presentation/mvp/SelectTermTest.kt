package co.fentetia.atlas.loans.offer.loanterms.presentation.mvp

import co.fentetia.atlas.loans.offer.common.domain.LoanOfferNavigator
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The loan offer's term choice: the user sees the offered terms, picks one and goes on to its
 * information.
 */
@RunWith(RobolectricTestRunner::class)
class SelectTermTest {

    private val mxn = Currency.fromIsoCode("MXn")

    private class RecordingNavigator : LoanOfferNavigator {
        var opened: Triple<LoanTerm, Long, Money>? = null
        override fun launchSelectLoanTermScreen(loanTerms: List<LoanTerm>, loanApplicationId: Long) = Unit
        override fun launchLoanInformationScreen(selectedLoanTerm: LoanTerm, loanApplicationId: Long, selectedAmount: Money) {
            opened = Triple(selectedLoanTerm, loanApplicationId, selectedAmount)
        }
    }

    private fun term(days: Int, principalMinor: Long) = LoanTerm(
        termId = days,
        termPeriod = days,
        principal = Money.fromMinorUnit(principalMinor, mxn),
        fees = emptyList(),
        disbursalAmount = Money.fromMinorUnit(principalMinor, mxn),
        owedAmount = Money.fromMinorUnit(principalMinor + 10000, mxn),
        effectiveInterest = null,
        effectiveInterestRate = null,
        repaymentWindows = emptyList(),
        minimumInterestDays = 0,
        minimumInterestAmount = null,
    )

    @Test
    fun `terms are listed shortest first and the picked term's information opens with its principal`() {
        val navigator = RecordingNavigator()
        val viewModel = SelectTermViewModelImpl(navigator)
        val twoWeeks = term(days = 14, principalMinor = 150000)

        viewModel.initialize(7L, arrayListOf(term(30, 300000), term(7, 100000), twoWeeks))
        viewModel.selectTerm(twoWeeks)
        viewModel.onCheckLoanInformationClicked()

        assertEquals(listOf(7, 14, 30), viewModel.terms.value!!.map { it.termPeriod })
        assertEquals(Triple(twoWeeks, 7L, twoWeeks.principal), navigator.opened)
    }

    @Test
    fun `the screen refuses a loan id that is not positive and an empty term list`() {
        val viewModel = SelectTermViewModelImpl(RecordingNavigator())

        assertThrows(IllegalArgumentException::class.java) { viewModel.initialize(0L, arrayListOf(term(7, 100000))) }
        assertThrows(IllegalArgumentException::class.java) { viewModel.initialize(7L, arrayListOf()) }
    }
}
