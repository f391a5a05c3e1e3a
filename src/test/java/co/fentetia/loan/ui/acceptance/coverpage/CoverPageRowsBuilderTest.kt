package co.fentetia.loan.ui.acceptance.coverpage

import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.loans.core.loans.data.responses.LoanTermsOfferResponse
import co.fentetia.atlas.loans.core.loans.loantermsoffer.data.LoanTermsOfferDataToLoanTermsOfferMapper
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The loan's cover page, as the user reviews a term offer before accepting it: the server's term
 * offer mapped to the rows that the page shows.
 */
@RunWith(RobolectricTestRunner::class)
class CoverPageRowsBuilderTest {

    private val builder = CoverPageRowsBuilder(StringResourceResolver(ApplicationProvider.getApplicationContext()))

    private fun offer(days: Int) = LoanTermsOfferDataToLoanTermsOfferMapper.toLoanTermOffer(
        GsonBuilder().setDateFormat("yyyy-MM-dd").create().fromJson(
            """{"term":{"termPeriod":$days,"expectedMaturityDate":"2030-03-01",
              "principal":{"amount":200000,"isoCode":"MXn"},"disbursalAmount":{"amount":190000,"isoCode":"MXn"},
              "owedAmount":{"amount":236000,"isoCode":"MXn"},"effectiveInterest":{"TIR":"84.0","CAT":"210.5"},
              "repaymentWindows":[{"lateFees":[{"dynamicAmount":0.05}]}],"fees":[]}}""",
            LoanTermsOfferResponse.Data::class.java,
        )
    )

    private fun List<CoverPageRow>.values() = filterIsInstance<CoverPageRow.Entry>().map { it.value }

    @Test
    fun `the amount rows show the total annual cost, the interest rates, what the user gets and what they owe`() {
        val offer = offer(days = 30)

        val values = builder.getAmountRows(offer).values()

        assertEquals(
            listOf(
                "Cover page tac value: 210.5",
                "Cover page ordinary and annual interest value: 84.0 ${offer.annualInterestRate}",
                MoneyAmountFormatter.formatMoney(offer.disbursalAmount, MoneyAmountFormatPattern.FULL),
                MoneyAmountFormatter.formatMoney(offer.owedAmount, MoneyAmountFormatPattern.FULL),
            ),
            values,
        )
        assertEquals(190000L, offer.disbursalAmount.minorUnitAmount)
    }

    @Test
    fun `the term row counts the days, one day in its own form`() {
        assertEquals("Cover page credit term value: 30", builder.getTermRows(offer(days = 30)).values().first())
        assertEquals("Cover page credit term value: 1 (one)", builder.getTermRows(offer(days = 1)).values().first())
    }
}
