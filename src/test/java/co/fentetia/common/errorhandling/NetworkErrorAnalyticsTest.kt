package co.fentetia.common.errorhandling

import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.common.errorhandling.models.NetworkStatusEvent
import co.fentetia.common.errorhandling.presentation.view.analytics.NetworkErrorAmplitudeAnalytics
import co.fentetia.common.errorhandling.presentation.view.analytics.NetworkErrorAnalyticsImpl
import co.fentetia.common.errorhandling.presentation.view.analytics.NetworkErrorBrazeAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkErrorAnalyticsTest {

    /** Records what the app hands to Braze. */
    private class RecordingTracker : BrazeUserTracker {
        val events = mutableListOf<String>()
        override fun logEvent(event: String) = logEventWithProperties(event, emptyMap())
        override fun logEventWithProperties(event: String, properties: Map<String, Any?>) {
            events += event
        }
        override fun setUserAttributes() = Unit
        override fun changeUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) = Unit
    }

    @Test
    fun `the network error screen reports airplane mode to Amplitude and its view to Braze`() {
        val braze = RecordingTracker()
        val amplitude = NetworkErrorAmplitudeAnalytics()

        NetworkErrorAnalyticsImpl(amplitude, NetworkErrorBrazeAnalytics(braze))
            .logNetworkStatus(NetworkStatusEvent.AirplaneMode)

        assertEquals(listOf("View Network Error Screen"), braze.events)
        assertEquals("ON", amplitude.getEventProperties("no_network_detected")["Airplane Mode Status:"])
    }
}
