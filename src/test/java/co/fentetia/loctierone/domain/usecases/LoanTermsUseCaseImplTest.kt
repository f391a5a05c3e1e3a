package co.fentetia.loctierone.domain.usecases

import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.LoanOfferInteractor
import co.fentetia.loan.domain.acceptance.models.FeeType
import co.fentetia.loan.domain.acceptance.models.LegalTerm
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.models.TermFeeItem
import co.fentetia.loan.domain.acceptance.models.UserConsentPolicy
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.views.util.DisplayText
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import res.LocTierOneStrings

@RunWith(RobolectricTestRunner::class)
class LoanTermsUseCaseImplTest {

    private val amount = Money.fromMajorUnit(1000.0, CURRENCY_PH)

    private fun term(legalTerms: List<LegalTerm>) = LoanTerm(
        termId = 7, termPeriod = 30, principal = amount,
        fees = listOf(
            TermFeeItem("Tax", FeeType.TAX, null, 0.0, false, Money.fromMajorUnit(5.0, CURRENCY_PH)),
            TermFeeItem("Service", FeeType.FEE, null, 0.0, false, Money.fromMajorUnit(50.0, CURRENCY_PH)),
        ),
        disbursalAmount = amount, owedAmount = Money.fromMajorUnit(1055.0, CURRENCY_PH),
        effectiveInterest = null, effectiveInterestRate = 12.5, repaymentWindows = emptyList(),
        legalTerms = legalTerms, minimumInterestDays = 0, minimumInterestAmount = null,
    )

    private fun useCase(terms: List<LoanTerm>) = LoanTermsUseCaseImpl(object : LoanOfferInteractor {
        override fun acceptLoan(params: LoanTermsParams, termId: Int, amount: Money) = Completable.complete()
        override fun updateUserConsentPolicies(policies: List<UserConsentPolicy>) = Completable.complete()
        override fun loanTerms(params: LoanTermsParams, loanAmount: Money) = Single.just(terms)
    }, LoanTermsParams(1L))

    @Test
    fun `the first term shows its non-tax fee as the service fee and its APR from the legal terms`() {
        val model = useCase(listOf(term(listOf(LegalTerm("Annual Percentage Rate (APR)", null, 36.0))), term(emptyList())))(amount)
            .blockingGet()

        assertEquals(7, model.loanId)
        assertEquals(DisplayText.StringDisplayText("PHP 50.00"), model.loanDetailsTotalServiceFee)
        assertEquals(DisplayText.StringDisplayText("36%"), model.annualPercentageRate)
        assertEquals(
            DisplayText.ResourceDisplayText(LocTierOneStrings.effectiveRateFormat, DisplayText.StringDisplayText("12.5%")),
            model.effectiveInterestRate,
        )
    }

    @Test
    fun `no terms, or a term without its APR, fail the load`() {
        useCase(emptyList())(amount).test().assertError(IllegalArgumentException::class.java)
        useCase(listOf(term(emptyList())))(amount).test().assertError(IllegalArgumentException::class.java)
    }
}
