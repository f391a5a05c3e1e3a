package co.fentetia.atlas.underwritingdocupload.impl.presentation.main

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.auth.activities.AuthActivityTest
import co.fentetia.utilities.encryption.Salt
import java.io.File
import mx.com.tala.R
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/**
 * The underwriting document upload from its screen on the app graph, for a country whose settings ask for a bank
 * statement: the takeover leads to the document list, the chosen document's options open the file chooser (or the
 * camera, which writes to a file of the app's own), and the chosen file reaches the stand-in's document service before
 * the success step shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class UnderwritingDocUploadActivityTest {

    companion object {
        // Started before the graph reads the server's host (once a JVM).
        private val server = StandInServer().start()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun SemanticsNode.shows(text: String) = texts(this).any { it.startsWith(text) }

    private lateinit var activity: UnderwritingDocUploadActivity

    private fun screen() = semanticsNodes(activity.window.decorView)

    private fun press(text: String) {
        idleMainLooperUntil { screen().any { it.shows(text) && SemanticsActions.OnClick in it.config } }
        screen().first { it.shows(text) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    /** A signed-up user (by [phone]) opens the upload and picks [document] from the takeover's list; gives the person's id. */
    private fun openOptionsOf(document: Int, phone: String): Long {
        Salt.salt = "device-id-1"
        startTestFirebaseApp()
        server.signedUpServices(app, phone)
        val personId = (SecuritySettingsLegacy.getInstance(app) as SecuritySettingsImpl).personId
        activity = Robolectric.buildActivity(UnderwritingDocUploadActivity::class.java).setup().get()
        press(app.getString(R.string.underwriting_doc_upload_takeover_primary_button_label))
        // Mexico's settings offer the bank statement (suggested), the proof of address and the proof of income.
        idleMainLooperUntil { screen().any { it.shows(app.getString(R.string.underwriting_doc_upload_selection_income_proof)) } }
        assertTrue(screen().any { it.shows(app.getString(R.string.underwriting_doc_upload_selection_address_proof)) })
        press(app.getString(document))
        return personId
    }

    @Test
    fun `the takeover leads to the bank statement, whose chosen file is uploaded before the success step`() {
        val personId = openOptionsOf(R.string.underwriting_doc_upload_selection_bank_account_statement, "5512345678")
        press("Underwriting doc upload options secondary button label")

        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, chooser.intent.action)
        val statement = File(app.filesDir, "statement.pdf").apply { writeBytes(ByteArray(1500) { (it % 211).toByte() }) }
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(statement)))

        idleMainLooperUntil { screen().any { it.shows(app.getString(R.string.underwriting_doc_upload_success_title)) } }
        val (name, upload) = server.documents.documentsOf(personId).entries.single()
        assertTrue(name!!, name.startsWith("bank_stmt_${personId}_"))
        assertArrayEquals(statement.readBytes(), upload.bytes.toByteArray())
    }

    @Test
    fun `the camera option hands the camera a file of the app's pictures through its file provider, and its photo used on the preview leads to the success step`() {
        openOptionsOf(R.string.underwriting_doc_upload_selection_address_proof, "5512345679")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        press(app.getString(R.string.underwriting_doc_upload_options_primary_button_label))

        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        @Suppress("DEPRECATION")
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("${app.packageName}.FileProvider", output.authority)
        assertTrue(File(app.getDir(Environment.DIRECTORY_PICTURES, 0), output.lastPathSegment!!).exists())

        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent())
        press(app.getString(R.string.underwriting_doc_upload_preview_primary_button_label))
        val success = app.getString(R.string.underwriting_doc_upload_success_title)
        idleMainLooperUntil { screen().any { it.shows(success) } }
        assertTrue(screen().any { it.shows(success) })
    }
}
