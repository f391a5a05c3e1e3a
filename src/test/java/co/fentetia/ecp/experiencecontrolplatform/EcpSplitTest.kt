package co.fentetia.ecp.experiencecontrolplatform

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.kyc.takereviewphoto.presentation.providers.KycSelfieFrameExperimentProviderImpl
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.idleMainLooperUntil

/** A flag that the ECP reads: its treatment in the local split file (assets/splits.properties) reaches its provider. */
@RunWith(RobolectricTestRunner::class)
class EcpSplitTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun forget() {
        TalaSplitClient.client?.destroy()
        TalaSplitClient.client = null
    }

    @Test
    fun `the selfie frame is off until the signed-in person's Split client gives the file's FRAME-ON`() {
        val provider = KycSelfieFrameExperimentProviderImpl()
        assertFalse(provider.isSelfieFrameEnabled())

        val security = SecuritySettingsImpl(context.getSharedPreferences("security", Context.MODE_PRIVATE).also { it.edit().putLong("personID", 42).commit() })
        EcpSplitInitializer(context, security, EcpInitializerConfig("localhost")).initializeSplitClient()
        idleMainLooperUntil { TalaSplitClient.client!!.isReady }

        assertTrue(provider.isSelfieFrameEnabled())
    }
}
