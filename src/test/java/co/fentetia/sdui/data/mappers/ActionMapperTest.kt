package co.fentetia.sdui.data.mappers

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.actions.LpsAction
import co.fentetia.atlas.sdui.domain.models.SDUIMoney
import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.serializer.serializer
import kotlinx.serialization.decodeFromString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ActionMapperTest {

    private fun decode(json: String): Action = serializer.decodeFromString<ActionDTO>(json).toAction()

    @Test
    fun `a composite action from the server maps each of its actions in order`() {
        val action = decode(
            """
            {"type":"CompositeAction","actions":[
              {"type":"HelpCenter"},
              {"type":"OpenTopTopic","url":"http://localhost/topic","title":"Fees"},
              {"type":"OpenReferral"},
              {"type":"LaunchCashOutFlow","buttonText":"Cash out","loanDrawId":77,"accountId":5,
               "productType":"LOAN","totalLoanAmount":{"amount":"1500","isoCode":"KES"}}
            ]}
            """.trimIndent()
        )

        val actions = (action as Action.CompositeAction).actions
        assertEquals(Action.OpenHelpCenter, actions[0])
        val topic = actions[1] as Action.OpenTopTopic
        assertEquals("http://localhost/topic" to "Fees", topic.url to topic.title)
        assertEquals(Action.OpenReferralScreen, actions[2])
        assertEquals(
            LpsAction.LaunchCashOutFlow(
                buttonText = "Cash out",
                totalLoanAmount = SDUIMoney(amount = 1500, isoCode = "KES"),
                loanDrawId = 77,
                accountId = 5,
                productType = "LOAN",
                drawId = 77,
            ),
            actions[3],
        )
    }

    @Test
    fun `a processed cash-out hands on the outlet name as the cash-out name`() {
        val processed = decode(
            """{"type":"LaunchCashOutProcessed","buttonText":"Done","cashoutChannelType":null,
               "cashoutChannelOutletId":"7","cashoutChannelOutletName":"Outlet 7"}"""
        ) as LpsAction.LaunchCashOutProcessed
        assertEquals("Outlet 7", processed.cashoutName)
        assertTrue(processed.cashoutChannelType == null)
    }
}
