package co.fentetia.kyc.takereviewphoto.presentation.selfie

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import mx.com.tala.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.host.GraphApp

/**
 * The selfie camera as the selfie instructions open it (its component from the app graph), on a device where the
 * app may not use the camera yet: it asks for the camera, and a refusal closes it with the error message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class KycSelfieCameraActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `without the camera the selfie camera asks for it and closes when it is refused`() {
        val intent = Intent(app, KycSelfieCameraActivity::class.java).putExtra("kyc_selfie_id_name", R.string.kyc_selfie_camera_with_ine_title)
        val camera = Robolectric.buildActivity(KycSelfieCameraActivity::class.java, intent).setup().get()
        assertEquals(app.getString(R.string.kyc_selfie_camera_with_ine_title), camera.binding.idName.text.toString())

        val request = shadowOf(camera).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        assertTrue(camera.isFinishing)
        assertEquals(app.getString(R.string.error_oops_title), ShadowToast.getTextOfLatestToast())
    }
}
