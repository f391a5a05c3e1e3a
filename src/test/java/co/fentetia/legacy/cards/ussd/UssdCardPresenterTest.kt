package co.fentetia.legacy.cards.ussd

import co.fentetia.ussd.adoption.domain.UssdAdoption
import org.junit.Assert.assertEquals
import org.junit.Test

/** The USSD banner of the older home: after a repaid or active loan's card, not beside a new loan's card. */
class UssdCardPresenterTest {

    private val shown = mutableListOf<Boolean>()
    private val presenter = UssdCardPresenter().apply {
        onStart(object : UssdCardContract.View {
            override fun showUssdAdoptionCard(showCard: Boolean) { shown += showCard }
        })
    }
    private fun adoption(enabled: Boolean) = object : UssdAdoption {
        override fun isAdoptionEnabled() = enabled
    }

    @Test
    fun `the banner shows for a repaid loan's card while adoption is on, never beside the loan card`() {
        presenter.checkCardsForLoanStatus(listOf(listOf("PostLoanCard"), listOf("HelpCard")), adoption(true))
        presenter.checkCardsForLoanStatus(listOf(listOf("PostLoanCard")), adoption(false))
        presenter.checkCardsForLoanStatus(listOf(listOf("PostLoanCard"), listOf("LoanCard")), adoption(true))
        presenter.checkCardsForLoanStatus(listOf(listOf("HelpCard")), adoption(true))

        assertEquals(listOf(true, false, false, false), shown)
    }
}
