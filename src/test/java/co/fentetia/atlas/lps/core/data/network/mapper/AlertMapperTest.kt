package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.domain.model.Type
import co.fentetia.lps.core.data.network.model.response.Alerts
import co.fentetia.lps.core.data.network.model.response.Payment
import org.junit.Assert.assertEquals
import org.junit.Test

class AlertMapperTest {

    @Test
    fun `an alert of a type the line does not read, or without its type's amounts, is left out alone`() {
        val alerts = AlertMapper().map(
            listOf(
                Alerts(1, "REFERRAL_CREDIT", payment = Payment(100.0, "MXn", 0.0)),
                Alerts(2, "PAYMENT", payment = Payment(500_00.0, "MXn", null)),
                Alerts(3, "PAYMENT", payment = Payment(500_00.0, "MXn", 20_00.0)),
                Alerts(null, "DRAW_CANCELED"),
                Alerts(5, "DRAW_CANCELED"),
            )
        )

        assertEquals(listOf(3L to Type.PAYMENT, 5L to Type.DRAW_CANCELED), alerts.map { it.alertId to it.type })
        assertEquals(20_00L, alerts.first().overPaymentAmount!!.minorUnitAmount)
    }
}
