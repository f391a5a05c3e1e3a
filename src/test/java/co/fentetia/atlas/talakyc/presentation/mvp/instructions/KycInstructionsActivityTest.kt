package co.fentetia.atlas.talakyc.presentation.mvp.instructions

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.survey.db.SurveyDbDataSource
import co.fentetia.atlas.survey.db.SurveyDbOpenHelper
import co.fentetia.atlas.talakyc.presentation.camera.ine.KycIneCameraActivity
import co.fentetia.atlas.talakyc.presentation.camera.ine.KycIneCameraType
import co.fentetia.kyc.common.manual.kycnavigator.HomePostKycNavigatorFactory
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.idleMainLooperUntil

/**
 * The ID instructions as the overview opens them (its component from the app graph): the step's texts from the
 * stored KYC survey, and with the camera allowed, taking the photo opens the ID camera on the front of the ID.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class KycInstructionsActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `the front of the ID's instructions show its texts and take the photo with the ID camera`() {
        // The app keeps one survey store a process (SurveyDbDataSource.instance): this test's.
        val survey = run { SurveyDbOpenHelper.instance = null; SurveyDbDataSource(app).also { SurveyDbDataSource.instance = it }.database }
        survey.insert("page", null, ContentValues().apply { put("page_id", 1); put("pageTitle", "Your ID"); put("pageType", "ID_DOC_UPLOAD") })
        survey.insert("ui_format", null, ContentValues().apply {
            put("page_type_ui_formats", """[{"pageType":"ID_DOC_UPLOAD","documentTypes":[{"value":"INE","label":"Voter card","preferred":true}]}]""")
        })
        val front = survey.insert("questions", null, ContentValues().apply {
            put("page_id", 1); put("type", "IMAGE"); put("text", "Front of your ID"); put("subtext", "A clear photo")
            put("answer_status", "REQUIRED"); put("question_tag", "IMAGE_FRONT")
        }).toInt()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        val intent = KycInstructionsActivity.createIntent(app, 1, front, "INE", "Front of your ID", "A clear photo", HomePostKycNavigatorFactory(), 7L, false)
        val instructions = Robolectric.buildActivity(KycInstructionsActivity::class.java, intent).setup().get()
        val header = instructions.findViewById<TextView>(R.id.header_text_view)!!
        // Loaded on the IO scheduler: up to 30 s on a busy machine.
        repeat(6) { idleMainLooperUntil { header.text.toString() == "Front of your ID" } }
        assertEquals("Front of your ID", header.text.toString())
        assertEquals("A clear photo", instructions.findViewById<TextView>(R.id.description_text_view)!!.text.toString())

        instructions.findViewById<Button>(R.id.take_photo_button)!!.performClick()
        val camera = shadowOf(instructions).nextStartedActivityForResult.intent
        assertEquals(KycIneCameraActivity::class.java.name, camera.component!!.className)
        assertEquals(KycIneCameraType.INE_FRONT, camera.getSerializableExtra("camera_type"))
    }
}
