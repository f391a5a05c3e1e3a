package co.fentetia.common.payments.presentation.analytics

import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.common.payments.domain.model.PaymentChannelType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The repayment analytics as the cash-in channel list drives them. */
@RunWith(RobolectricTestRunner::class)
class RepaymentAnalyticsImplTest {

    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()

    private val tracker = object : BrazeUserTracker {
        override fun logEvent(event: String) = Unit
        override fun logEventWithProperties(event: String, properties: Map<String, Any?>) { sent += event to properties }
        override fun setUserAttributes() = Unit
        override fun changeUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) = Unit
    }

    @Test
    fun `a selected channel is the channel name on its click event`() {
        val analytics = RepaymentAnalyticsImpl_Factory.create(RepaymentBrazeAnalyticsImpl_Factory.create { tracker }).get()

        analytics.logPaymentChannelSelected(PaymentChannelType.Mx.Oxxo())
        analytics.logPaymentChannelSelected(PaymentChannelType.Mx.Bank())

        val names = sent.filter { it.first == "Click Cash-In Channel" }.map { it.second[BRAZE_PROPERTY_CHANNEL_NAME] }
        assertEquals(listOf(Amplitude.ExitValue.OXXO, Amplitude.ExitValue.BANK).map { it.toString() }, names)
    }
}
