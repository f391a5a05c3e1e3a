package co.fentetia.m3.theme.elements.unavailablescreen

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.semanticsNodes

@RunWith(RobolectricTestRunner::class)
class TalaUnavailableScreenTest {

    @Test
    fun `the screen draws the icon that its state names`() {
        // The icon takes its image's own height: 30 pixels for the chosen one, 48 for the default.
        val ready = UnavailableScreenUiState.Ready(
            iconRes = R.drawable.ineimagefront_rebrand,
            title = ResourceDisplayText(R.string.payment_plan_info),
            description = ResourceDisplayText(R.string.payment_plan_info),
            buttonText = ResourceDisplayText(R.string.payment_plan_info),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            TalaTheme { Column { TalaUnavailableScreen.renderReady(ready, UnavailableScreenUiAction.Empty, Modifier) } }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val icon = semanticsNodes(activity.window.decorView)
            .first { it.config.contains(SemanticsProperties.ContentDescription) }
        assertEquals(30, icon.size.height)
    }
}
