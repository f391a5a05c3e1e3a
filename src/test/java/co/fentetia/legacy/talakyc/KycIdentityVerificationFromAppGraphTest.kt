package co.fentetia.legacy.talakyc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.common.core.domain.models.Product
import co.fentetia.kyc.domain.ImageType
import co.fentetia.legacy.talakyc.activity.BaseKycActivity
import co.fentetia.legacy.talakyc.activity.KycIdentityVerificationActivity
import co.fentetia.legacy.talakyc.activity.KycInstructionsActivity
import co.fentetia.legacy.talakyc.model.TalaSupportedId
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The older KYC flow's identity verification screen, injected through the older screens' components over the app's
 * services: its take-photos button asks for the ID's photos one after the other on the instructions screen, each
 * confirmed photo reaches the stand-in server before the next is asked for (one that can't be sent is asked for again),
 * and with the last one in it opens what its caller asked for next and closes with its result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class KycIdentityVerificationFromAppGraphTest {

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun `the ID's photos are taken in turn, a refused one is asked for again, and the next screen opens`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        StandInServer().start().use { server ->
            val host = Robolectric.buildActivity(AppCompatActivity::class.java)
                .also { it.get().setTheme(R.style.Common_RebrandTheme_Base) }.setup().get()
            server.signedUpServices(host)
            val userId = server.auth.sessionUser(SecuritySettingsLegacy.getInstance(host).sessionId)!!
            val next = Intent("after-kyc")
            val screen = Robolectric.buildActivity(
                KycIdentityVerificationActivity::class.java,
                BaseKycActivity.newIntent(host, next, TalaSupportedId.DEFAULT, null, Product.LOANS)
            ).setup().get()

            screen.requireViewById<android.view.View>(R.id.kycPrimaryButton).performClick()
            val refused = shadowOf(screen).nextStartedActivity
            val unreadable = Uri.fromFile(File(host.cacheDir, "none.jpg"))
            shadowOf(screen).receiveResult(refused, Activity.RESULT_OK, Intent().putExtra("EXTRA_IMAGE_URI", unreadable))
            idleMainLooperUntil { shadowOf(screen).peekNextStartedActivity() != null }
            assertTrue(server.kyc.photosOf(userId).isEmpty())
            for (type in ImageType.values()) {
                val asked = shadowOf(screen).nextStartedActivity
                assertEquals(KycInstructionsActivity::class.java.name, asked.component!!.className)
                assertEquals(type, asked.getSerializableExtra("EXTRA_IMAGE_TYPE"))
                val photo = File(host.cacheDir, "$type.jpg").apply { writeBytes(byteArrayOf(type.ordinal.toByte(), 7)) }
                shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("EXTRA_IMAGE_URI", Uri.fromFile(photo)))
                idleMainLooperUntil { shadowOf(screen).peekNextStartedActivity() != null }
                assertArrayEquals(byteArrayOf(type.ordinal.toByte(), 7), server.kyc.photosOf(userId)[type.ordinal])
            }

            assertEquals("after-kyc", shadowOf(screen).nextStartedActivity.action)
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            assertTrue(screen.isFinishing)
        }
    }
}
