package co.fentetia.atlas.talakyc.presentation.mvp.instructions

import android.app.Application
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.kyc.common.manual.kycnavigator.HomePostKycNavigatorFactory
import co.fentetia.kyc.takereviewphoto.presentation.selfie.KycSelfieCameraActivity
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp

/**
 * The selfie instructions as the overview opens them when the selfie frame is on (their component from the app
 * graph): the step's title, and taking the photo opens the app's selfie camera.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class KycSelfieInstructionsActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `the selfie instructions show their title and open the selfie camera`() {
        val intent = Intent(app, KycSelfieInstructionsActivity::class.java).apply {
            putExtra("extra_page_id", 3); putExtra("extra_query_info", 31); putExtra("extra_option", "SELFIE")
            putExtra("extra_header_text", "Your selfie"); putExtra("extra_description_text", "Face the camera")
            putExtra("post_kyc_navigator_factory", HomePostKycNavigatorFactory()); putExtra("accountId", 7L); putExtra("is_repeat_loan", false)
        }
        val screen = Robolectric.buildActivity(KycSelfieInstructionsActivity::class.java, intent).setup().get()
        assertEquals("Your selfie", screen.findViewById<TextView>(R.id.tvTitle)!!.text.toString())

        screen.findViewById<Button>(R.id.btnTakePhoto)!!.performClick()
        val camera = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(KycSelfieCameraActivity::class.java.name, camera.component!!.className)
        assertEquals(R.string.kyc_selfie_camera_with_ine_title, camera.getIntExtra("kyc_selfie_id_name", 0))
    }
}
