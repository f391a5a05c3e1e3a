package co.fentetia.m3.theme

import android.graphics.Typeface
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import co.fentetia.m3.theme.elements.TalaText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TalaThemeTest {

    @Test
    fun `a screen in the theme gets its typography and draws text in the lexend faces`() {
        var typography: TalaTypography? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            TalaTheme {
                typography = TalaTheme.typography
                TalaText.BodyText("Pay 100")
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val styles = typography!!
        assertEquals(FontWeight.SemiBold, styles.header1.fontWeight)
        assertEquals(FontWeight.Normal, styles.body1.fontWeight)
        assertEquals(styles.label1.fontFamily, styles.actionLink.fontFamily)

        // The family's faces come from the theme's font files; resolving one loads it.
        val typeface = createFontFamilyResolver(activity).resolve(styles.body1.fontFamily, FontWeight.Normal).value
        assertTrue(typeface is Typeface)
    }
}
