package co.fentetia.atlas.tiab.cashout

import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.RequiredDisbursementData
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cashout.data.DisbursementInfoMapperImpl
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests.DisbursementInfo
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests.InitiateDisbursementRequestBuilderImpl
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.model.domain.DisbursementData
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cash out: the confirmed channel and the user's inputs become the disbursement request. */
@RunWith(RobolectricTestRunner::class)
class DisbursementRequestTest {

    private val money = Money.fromMinorUnit(50000, Currency.fromIsoCode("MXn"))

    private fun channel(id: String) = Channel(
        channelId = id, title = "Bank", isEnabled = true, isPopular = false, amount = null, fee = money,
        isFeeDisplayable = true, providerCode = "BK", expectedTime = "now", tag = null, action = null,
        requiredData = null, channelTypeInfo = null,
    )

    private val clabe = RequiredDisbursementData("clabe", null, null, "user")
    private val category = CategoryDetails(
        loanDetails = LoanDetails(7, money),
        type = "clabe",
        name = "CLABE",
        disbursementData = DisbursementData(1, money, "LOAN", 7, null),
        requiredData = listOf(
            RequiredDisbursementData("cashOutItemName", null, null, null),
            RequiredDisbursementData("rails", null, "spei", null),
            clabe,
        ),
    )

    @Test
    fun `the request names the channel, then the defaults, then what the user typed`() {
        val request = InitiateDisbursementRequestBuilderImpl(DisbursementInfoMapperImpl())
            .getRequest(channel("bank-42"), category, mapOf(0 to RequiredDataInput(clabe, "646180157000000004")))

        assertEquals(
            listOf(
                DisbursementInfo("cashOutItemName", "bank-42"),
                DisbursementInfo("rails", "spei"),
                DisbursementInfo("clabe", "646180157000000004"),
            ),
            request.disbursementInfo,
        )
    }

    @Test
    fun `inputs for fields the category does not ask for are left out`() {
        val stray = RequiredDisbursementData("nickname", null, null, "user")
        val info = DisbursementInfoMapperImpl().buildDisbursementInfo(
            channel("bank-42"),
            category.copy(requiredData = listOf(clabe)),
            mapOf(0 to RequiredDataInput(stray, "mine"), 1 to RequiredDataInput(clabe, "123")),
        )
        assertEquals(listOf(DisbursementInfo("clabe", "123")), info)
    }
}
