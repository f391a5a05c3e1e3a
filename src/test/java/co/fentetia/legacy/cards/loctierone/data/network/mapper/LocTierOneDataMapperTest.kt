package co.fentetia.legacy.cards.loctierone.data.network.mapper

import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.legacy.cards.loctierone.data.network.model.Content
import co.fentetia.legacy.cards.loctierone.data.network.model.LocTierOneContentResponse
import co.fentetia.legacy.cards.loctierone.domain.model.DueStatus
import co.fentetia.legacy.cards.loctierone.domain.model.LocTierOneStatus
import co.fentetia.legacy.util.MoneyConverter
import org.junit.Assert.assertEquals
import org.junit.Test

/** The card's content to its status: each state with its amounts and due status, an unknown one, and a broken answer. */
class LocTierOneDataMapperTest {

    private fun content(status: String?, amount: String? = "500", dueStatus: Int? = null) = LocTierOneContentResponse(
        "1", "CreditBuilderLoanCard",
        Content(status, amount, "2026-12-24", dueStatus, "12", 7, "550", true, false), "full"
    )

    @Test
    fun `each status maps to its state, an unknown one to Unknown`() {
        val mapper = LocTierOneDataMapper()
        val overdue = mapper.map(content("overdue", dueStatus = 3)) as LocTierOneStatus.Overdue
        assertEquals(MoneyConverter.toMoney(550.0), overdue.loanAmountOutstanding)
        assertEquals(DueStatus.OVERDUE, overdue.dueStatus)
        assertEquals(DueStatus.LATE, (mapper.map(content("repayment", dueStatus = 2)) as LocTierOneStatus.Repayment).dueStatus)
        assertEquals(DueStatus.UNKNOWN, (mapper.map(content("disbursement", dueStatus = 9)) as LocTierOneStatus.Disbursement).dueStatus)
        assertEquals(LocTierOneStatus.Locked(MoneyConverter.toMoney(500.0), "full", "12"), mapper.map(content("locked")))
        assertEquals(LocTierOneStatus.Ineligible, mapper.map(content("ineligible", amount = null)))
        assertEquals(LocTierOneStatus.Unknown, mapper.map(content("graduated")))
    }

    @Test(expected = InvalidResponseException::class)
    fun `an offer without its amount is an invalid answer`() {
        LocTierOneDataMapper().map(content("pending", amount = null))
    }
}
