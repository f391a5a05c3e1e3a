package co.fentetia.analytics.amplitude

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmplitudeAnalyticsTest {

    /** A screen's analytics as the app declares them: one event with an exit and a yes/no property. */
    private class CardAnalytics : AmplitudeAnalytics({
        event("Home: Loan Card") {
            property("Exit", values = listOf(AmplitudeExit.BACK, AmplitudeExit.HOME))
            property("Is Overdue", values = listOf(true, false))
        }
    }) {
        fun exitOverdue(isOverdue: Boolean) {
            setProperty("Home: Loan Card", "Is Overdue", isOverdue)
            logExit(AmplitudeExit.HOME)
        }
    }

    @Test
    fun `an exit is tracked under the event that declares Exit, then its values are cleared`() {
        val analytics = CardAnalytics()
        assertEquals("Home: Loan Card", analytics.exitEventName)

        analytics.setProperty("Home: Loan Card", "Is Overdue", true)
        assertEquals(true, analytics.getEventProperties("Home: Loan Card")["Is Overdue"])

        analytics.exitOverdue(isOverdue = false)

        val afterExit = analytics.getEventProperties("Home: Loan Card")
        assertNull(afterExit["Exit"])
        assertNull(afterExit["Is Overdue"])
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a value outside the declared values is refused`() {
        CardAnalytics().setProperty("Home: Loan Card", "Exit", AmplitudeExit.MESSAGE_US)
    }

    @Test(expected = NoSuchElementException::class)
    fun `an undeclared event is refused`() {
        CardAnalytics().logEvent("Home: Other Card")
    }
}
