package co.fentetia.legacy.cashout.options

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.cashout.common.presentation.analytics.Amplitude
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The older cash-out options screen's exit: only the channels it declares, and back, are accepted. */
class CashOutOptionsAnalyticsTest {

    @Test
    fun `a declared channel is set as the exit, an undeclared exit is refused`() {
        val analytics = CashOutOptionsAnalytics()

        analytics.setExitProperty("Exit", Amplitude.ExitValue.GCASH)
        assertEquals(Amplitude.ExitValue.GCASH, analytics.getEventProperties("Cashout: Options")["Exit"])

        assertThrows(IllegalArgumentException::class.java) {
            analytics.setExitProperty("Exit", AmplitudeExit("Somewhere else"))
        }
    }
}
