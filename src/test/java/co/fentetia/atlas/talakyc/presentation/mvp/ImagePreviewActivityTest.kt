package co.fentetia.atlas.talakyc.presentation.mvp

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.talakyc.dagger.ImagesStorageModule_Companion_ImageInfoDaoFactory
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.atlas.talakyc.domain.models.ImageStatus
import java.io.File
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.idleMainLooperUntil

/**
 * The image preview as the instructions open it after a capture (its component from the app graph): the step's
 * header and checklist; confirmed, the image is stored waiting for its upload and the preview closes with success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ImagePreviewActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `a confirmed front of the ID is stored for upload and the preview closes with success`() {
        val photo = File(app.filesDir, "front.jpg").apply { writeBytes(ByteArray(64)) }
        val intent = Intent(app, ImagePreviewActivity::class.java)
            .putExtra("imageInfo", ImageInfo(12, ImageStatus.PENDING, Uri.fromFile(photo).toString(), KycQuestionTag.IMAGE_FRONT, "doc-12"))
            .putExtra("idName", "Voter card").putExtra("extra_page_id", 1).putExtra("extra_header_text", "Front of your ID")
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
        assertEquals("Front of your ID", preview.findViewById<TextView>(R.id.type_text_view)!!.text.toString())
        val checklist = preview.findViewById<LinearLayout>(R.id.checks_linear_layout)!!
        assertTrue(checklist.childCount > 0)

        (checklist.getChildAt(0) as CheckBox).isChecked = true
        preview.findViewById<Button>(R.id.confirm_button)!!.performClick()
        // Loaded on the IO scheduler: up to 30 s on a busy machine.
        repeat(6) { idleMainLooperUntil { preview.isFinishing } }

        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        val stored = ImagesStorageModule_Companion_ImageInfoDaoFactory { app }.get().getAllImagesInfo().blockingGet().single()
        assertEquals(12, stored.imageId)
        assertEquals(ImageStatus.PENDING, stored.status)
    }
}
