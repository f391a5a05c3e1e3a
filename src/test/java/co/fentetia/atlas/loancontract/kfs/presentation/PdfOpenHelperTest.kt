package co.fentetia.atlas.loancontract.kfs.presentation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices
import java.io.File

/** The KFS screen's download: the document that the server issued comes into the cache under the user's session. */
@RunWith(RobolectricTestRunner::class)
class PdfOpenHelperTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Test
    fun `the issued KFS downloads under the session, and not without one`() {
        server.signedUpServices(context, "5512345678")
        val (userId, sessionId) = server.auth.openSession("5512345678")!!
        val kfs = "%PDF-1.4 sanction letter and KFS".toByteArray()
        server.documents.issue(userId, "kfs-1", kfs)

        var file: File? = null
        var failed = false
        PdfOpenHelper.openPdfFromUrl("${server.url}dss/names/kfs-1", context.cacheDir, sessionId, { file = it }, { failed = true })
        idleMainLooperUntil { file != null || failed }
        assertArrayEquals(kfs, file!!.readBytes())
        assertEquals(context.cacheDir, file!!.parentFile)

        var other: File? = null
        failed = false
        PdfOpenHelper.openPdfFromUrl("${server.url}dss/names/kfs-1", context.cacheDir, "no-session", { other = it }, { failed = true })
        idleMainLooperUntil { other != null || failed }
        assertNull(other)
    }
}
