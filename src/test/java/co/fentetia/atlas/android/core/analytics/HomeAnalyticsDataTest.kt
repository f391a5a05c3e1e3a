package co.fentetia.atlas.android.core.analytics

import co.fentetia.analytics.amplitude.events.AmplitudeEventBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeAnalyticsDataTest {

    @Test
    fun `the home card's loan data become the event's properties, and unset fields are left out`() {
        val builder = AmplitudeEventBuilder()

        HomeAnalyticsData(productType = "lps", loanApplicationId = 42L, daysPastDueDate = 3)
            .applyToEvent(builder, showAmountWithDecimals = false)

        assertEquals("lps", builder.properties["product_type"])
        assertEquals("42", builder.properties["loan_application_id"])
        assertEquals(3, builder.properties["days_past_target_due_date"])
        assertFalse(builder.properties.containsKey("loan_state"))
        assertEquals(3, builder.properties.size)
    }
}
