package co.fentetia.common.core.i18n

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.common.core.preferences.LanguageSettingsImpl
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's language: the saved choice first, else the first supported one; the country always from the config. */
@RunWith(RobolectricTestRunner::class)
class LocaleManagerImplTest {
    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("language", Context.MODE_PRIVATE)
    private val manager: LocaleManager =
        LocaleManagerImpl(LanguageSettingsImpl(preferences), LocaleConfig("PH", listOf("en", "tl")), RealLocaleFixAndroidN)

    @Test
    fun `with nothing saved the first supported language is used, in the configured country`() {
        assertEquals(Locale("en", "PH"), manager.getCurrentLocale())
        assertEquals("en-PH", manager.getLocaleTag())
    }

    @Test
    fun `a saved language wins and the supported languages are listed by their English names`() {
        preferences.edit().putString("KEY_APP_LANGUAGE", "tl").commit()

        assertEquals("tl-PH", manager.getLocaleTag())
        assertEquals(listOf("English", "Tagalog"), manager.getDisplayLanguages())
    }
}
