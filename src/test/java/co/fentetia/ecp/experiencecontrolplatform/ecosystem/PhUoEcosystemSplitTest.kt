package co.fentetia.ecp.experiencecontrolplatform.ecosystem

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.ecp.experiencecontrolplatform.EcpInitializerConfig
import co.fentetia.ecp.experiencecontrolplatform.EcpSplitInitializer
import co.fentetia.ecp.experiencecontrolplatform.TalaSplitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.idleMainLooperUntil

/**
 * The PH_UO_ECOSYSTEM flag as the app reads it: from the signed-in person's Split client, which the
 * first read starts, in localhost mode over the app's local split file (assets/splits.properties).
 */
@RunWith(RobolectricTestRunner::class)
class PhUoEcosystemSplitTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun forget() {
        TalaSplitClient.client?.destroy()
        TalaSplitClient.client = null
    }

    private fun ecosystem(personId: Long) = PhUoEcosystem(EcpSplitInitializer(
        context,
        SecuritySettingsImpl(context.getSharedPreferences("security", Context.MODE_PRIVATE).also { it.edit().putLong("personID", personId).commit() }),
        EcpInitializerConfig("localhost"),
    ))

    @Test
    fun `a signed-in person's flag is read from the local split file through the Split client that the first read starts`() {
        val ecosystem = ecosystem(personId = 42)
        ecosystem.fetchAccountUsers()
        idleMainLooperUntil { TalaSplitClient.client!!.isReady }
        assertEquals(true, ecosystem.fetchAccountUsers())
    }

    @Test
    fun `with no one signed in no client starts and the flag is unknown`() {
        assertNull(ecosystem(personId = 0).fetchAccountUsers())
        assertNull(TalaSplitClient.client)
    }
}
