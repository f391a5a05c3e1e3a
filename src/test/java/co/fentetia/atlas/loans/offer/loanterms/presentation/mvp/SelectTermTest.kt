package co.fentetia.atlas.loans.offer.loanterms.presentation.mvp

import android.widget.FrameLayout
import co.fentetia.atlas.loans.offer.common.domain.LoanOfferNavigator
import co.fentetia.atlas.loans.offer.loanterms.presentation.utils.LoanTermUiStateMapperImpl
import co.fentetia.atlas.loans.offer.presentation.config.LoanTermItemUiConfig
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.loan.domain.acceptance.models.FeeType
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.models.TermFeeItem
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    private fun fee(type: FeeType, percent: Double, deducted: Boolean, finalMinor: Long?) =
        TermFeeItem("fee", type, null, percent, deducted, finalMinor?.let { Money.fromMinorUnit(it, mxn) })

    private fun term(days: Int, principalMinor: Long, fees: List<TermFeeItem> = emptyList()) = LoanTerm(
        termId = days,
        termPeriod = days,
        principal = Money.fromMinorUnit(principalMinor, mxn),
        fees = fees,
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

    @Test
    fun `a term row totals only the fees charged after disbursement and trims the interest text`() {
        val activity = Robolectric.buildActivity(SelectTermActivity::class.java).get()
        val fees = listOf(
            fee(FeeType.FEE, 0.02, deducted = true, finalMinor = 5000),
            fee(FeeType.INTEREST, 0.05, deducted = false, finalMinor = 3000),
            fee(FeeType.INTEREST, 0.01, deducted = false, finalMinor = null),
        )
        val adapter = LoanTermsRecyclerAdapter(
            activity,
            activity,
            LoanTermUiStateMapperImpl(LoanOfferUiStateMapperImpl(LoanTermItemUiConfig.standardItemConfig)),
            listOf(term(days = 14, principalMinor = 150000, fees = fees)),
        )
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0) as LoanTermsRecyclerAdapter.LoanTermViewHolder

        adapter.onBindViewHolder(holder, 0)

        val total = MoneyAmountFormatter.formatMoney(Money.fromMinorUnit(3000, mxn), MoneyAmountFormatPattern.FULL)
        val interest = activity.getString(R.string.loan_information_interest_item, "5", "") +
            activity.getString(R.string.loan_information_interest_item, "1", "")
        val shown = holder.binding.effectiveInterest.text.toString()
        assertEquals(
            activity.getString(
                R.string.term_item_post_disbursement_fee_label,
                activity.getString(R.string.loan_information_fee_total_single_item, total, interest.dropLast(3)),
            ),
            shown,
        )
        assertTrue(holder.binding.loanTermDurationValue.text.contains("14"))
    }
}
