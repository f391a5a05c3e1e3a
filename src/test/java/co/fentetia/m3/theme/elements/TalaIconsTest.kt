package co.fentetia.m3.theme.elements

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.vector.ImageVector
import co.fentetia.m3.theme.TalaTheme
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.getDrawableResourceBytes
import org.jetbrains.compose.resources.getSystemResourceEnvironment
import org.jetbrains.compose.resources.vectorResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TalaIconsTest {

    @Test
    fun `a screen draws an icon from the vector that its resource names`() {
        var vector: ImageVector? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            TalaTheme {
                TalaIcons.Icon(TalaIconResource.Bell, TalaIconSize.Small)
                vector = vectorResource(TalaIconResource.Bell.drawable)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The placeholder shown before loading is 1 by 1; the icon's vector is 24 by 24.
        assertEquals(24f, vector!!.viewportWidth)
    }

    @OptIn(ExperimentalResourceApi::class)
    @Test
    fun `every icon's vector ships with the app, each under its own name`() {
        val icons = TalaIconResource::class.nestedClasses.mapNotNull { it.objectInstance as? TalaIconResource }
        assertEquals(86, icons.size)
        assertEquals(icons.size, icons.map { it.drawable }.toSet().size)
        runBlocking {
            icons.forEach { icon ->
                val bytes = getDrawableResourceBytes(getSystemResourceEnvironment(), icon.drawable)
                assertTrue("$icon", String(bytes).contains("<vector"))
            }
        }
    }
}
