package co.fentetia.m3.theme.elements.toolbar

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.WindowInsets
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaIconResource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TalaTopAppBarTest {

    /** Shows a top app bar, taps the given point (in dp from its top start) and returns the clicks seen. */
    private fun tap(navigationIcon: TalaNavigationIcon?, xDp: Float, yDp: Float): List<String> {
        val clicks = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            TalaTheme {
                TalaTopAppBar.TopAppBar(
                    title = "Payment",
                    navigationIcon = navigationIcon,
                    onNavigationClick = { clicks += "back" },
                    actions = listOf(TalaTopAppBarAction(TalaIconResource.XLine) { clicks += "close" }),
                    windowInsets = WindowInsets(0, 0, 0, 0),
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val density = activity.resources.displayMetrics.density
        val x = if (xDp < 0) root.width + xDp * density else xDp * density
        val y = yDp * density
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        return clicks
    }

    @Test
    fun `the navigation icon at the start goes back, the action at the end runs its own click`() {
        // The bar is 64 dp high; its icon buttons are 48 dp, 4 dp in from each edge.
        assertEquals(listOf("back"), tap(TalaNavigationIcon.LeftArrow, 28f, 32f))
        assertEquals(listOf("close"), tap(TalaNavigationIcon.LeftArrow, -28f, 32f))
    }

    @Test
    fun `without a navigation icon the start of the bar takes no back tap`() {
        assertEquals(emptyList<String>(), tap(null, 28f, 32f))
    }
}
