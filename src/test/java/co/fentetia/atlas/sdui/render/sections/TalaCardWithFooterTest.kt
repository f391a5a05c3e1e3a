package co.fentetia.atlas.sdui.render.sections

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.sdui.data.mappers.toUiNode
import co.fentetia.sdui.dto.uinodes.UiNodeDTO
import co.fentetia.sdui.serializer.serializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A server card with a footer, mapped and rendered as the app does: each part sends its own action. */
@RunWith(RobolectricTestRunner::class)
class TalaCardWithFooterTest {

    /** Renders the card, taps [yDp] down from its top and returns the actions sent. */
    private fun tap(yDp: Float): List<Action> {
        val node = serializer.decodeFromString(
            UiNodeDTO.serializer(),
            """{"type":"TalaCard","padding":{},
               "mainContent":{"type":"Spacer","height":100},"action":{"type":"OpenReferral"},
               "bottomContent":{"content":{"type":"Spacer","height":60},"action":{"type":"HelpCenter"}}}""",
        ).toUiNode(0, "card")
        val sent = mutableListOf<Action>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { TalaTheme { node.Render(actionSink = { sent += it }) } }
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val x = root.width / 2f
        val y = yDp * activity.resources.displayMetrics.density
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        return sent
    }

    @Test
    fun `a tap on the main content sends the card's action, one on the footer the footer's`() {
        assertEquals(listOf(Action.OpenReferralScreen), tap(50f))
        assertEquals(listOf(Action.OpenHelpCenter), tap(130f))
    }
}
