package co.fentetia.atlas.auth.dagger

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The auth screens read their phone settings from the AuthConfig that the graph builds from the
 * country's phone number format.
 */
@RunWith(RobolectricTestRunner::class)
class AuthConfigProviderModuleTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun `the auth config follows the country's phone number format`() {
        val provider = AuthConfigProvider(context, MxFormat, AppVersionStorage(context))

        val config = AuthConfigProviderModule_ProvideAuthConfigFactory.provideAuthConfig(provider)

        assertEquals("52", config.countryCode)
        assertEquals("+52", config.countryCodeWithPlus)
        assertEquals("1", config.countryExitCode)
        assertEquals(12, config.phoneNumberLengthWithCountryCode)
        assertEquals("MX", config.countryIsoCode)
        assertSame(MxFormat, config.phoneNumberFormat)
    }
}
