package co.fentetia.atlas.zendesk.push

import androidx.test.core.app.ApplicationProvider
import co.fentetia.support.presentation.sdkconfigurator.ZendeskIdentityAtlas
import co.fentetia.support.zendesk.sdkconfigurator.ZendeskSdkConfiguratorImpl
import dagger.Lazy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk

/** A new FCM token reaches the support SDK only once the signed-in user is known to it. */
@RunWith(RobolectricTestRunner::class)
class ZendeskFcmTokenSenderImplTest {

    @Test
    fun `the token is registered for the identified user, and not before`() {
        Zendesk.INSTANCE.init(ApplicationProvider.getApplicationContext(), "http://localhost/", "app-id", "client-id")
        val configurator = ZendeskSdkConfiguratorImpl()
        val sender = ZendeskFcmTokenSenderImpl(Lazy { configurator })

        // Started, so the worker does not retry, but the SDK has no user to register it for.
        assertTrue(sender.sendToken("token-1"))
        assertNull(Zendesk.INSTANCE.pushToken)

        configurator.initialize(ZendeskIdentityAtlas(sessionId = null, versionName = "1.0", zendeskExternalId = "ext-7"))
        assertTrue(sender.sendToken("token-2"))

        assertEquals(JwtIdentity("ext-7"), Zendesk.INSTANCE.identity)
        assertEquals("token-2", Zendesk.INSTANCE.pushToken)
    }
}
