package com.uxcam.service

import android.app.Application
import android.app.Service
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.uxcam.datamodel.RecordingConfig
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The upload service, started with its intent, uploads the sessions that the recorder left on disk to the
 * configured server, removes them, and stops itself for that start; an intent that names no service starts no upload.
 */
@RunWith(RobolectricTestRunner::class)
class UploadServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start().also { System.setProperty(RecordingConfig.UPLOAD_HOST_PROPERTY, it.url) }
    private val session = File(app.filesDir, "uxcam/sessions/s-1").apply { mkdirs() }

    // The service is internal to the SDK: the test names it as the manifest does.
    @Suppress("UNCHECKED_CAST")
    private val uploadService = Class.forName("com.uxcam.service.UploadService") as Class<Service>

    @After
    fun stop() {
        System.clearProperty(RecordingConfig.UPLOAD_HOST_PROPERTY)
        server.close()
    }

    @Test
    fun `a start naming the service uploads and removes the sessions on disk, then stops that start`() {
        File(session, "video.mp4").writeBytes(byteArrayOf(1, 2, 3))
        File(session, "data.json").writeText("""{"screens":["home"]}""")
        val service = Robolectric.buildService(uploadService, Intent().putExtra("arg_which_service", "upload"))
            .create().startCommand(0, 7).get()

        val deadline = System.currentTimeMillis() + 10_000
        while (!shadowOf(service).isStoppedBySelf && System.currentTimeMillis() < deadline) Thread.sleep(20)

        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(7, shadowOf(service).stopSelfId)
        val received = server.uxcam.sessions.getValue("s-1")
        assertArrayEquals(byteArrayOf(1, 2, 3), received["video.mp4"])
        assertEquals("""{"screens":["home"]}""", received.getValue("data.json").decodeToString())
        assertFalse(session.exists())
    }

    @Test
    fun `destroying the service uploads the sessions still on disk`() {
        File(session, "video.mp4").writeBytes(byteArrayOf(4, 5))
        Robolectric.buildService(uploadService).create().destroy()

        val deadline = System.currentTimeMillis() + 10_000
        while (session.exists() && System.currentTimeMillis() < deadline) Thread.sleep(20)

        assertFalse(session.exists())
        assertArrayEquals(byteArrayOf(4, 5), server.uxcam.sessions.getValue("s-1")["video.mp4"])
    }

    @Test
    fun `a start with neither the extra nor an action launches no upload`() {
        File(session, "video.mp4").writeBytes(byteArrayOf(1))
        val service = Robolectric.buildService(uploadService, Intent()).create().startCommand(0, 3).get()

        Thread.sleep(300)
        assertFalse(shadowOf(service).isStoppedBySelf)
        assertTrue(File(session, "video.mp4").exists())
        assertTrue(server.uxcam.sessions.isEmpty())
    }
}
