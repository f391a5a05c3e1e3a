package co.fentetia.duf

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.MediaStore
import android.widget.Button
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import co.fentetia.duf.R
import co.fentetia.duf.previewphoto.presentation.TakeAndPreviewPhotosActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import java.net.URI

/**
 * The document upload flow's photos screen from the app's graph: with the camera allowed it opens the camera on the
 * file that it keeps; a continued photo is kept and the camera opens again, a cancelled one is not; saving closes
 * with every kept photo.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class TakeAndPreviewPhotosFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** FileProvider keeps each authority's folders for the whole JVM, while each test's app has a data folder of its own. */
    @Before
    fun forgetFileProviderFolders() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

    @Test
    fun `the camera's photos are kept and handed back on save`() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = ComponentName("camera.app", "camera.app.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })

        val controller = Robolectric.buildActivity(TakeAndPreviewPhotosActivity::class.java,
            TakeAndPreviewPhotosActivity.createIntent(app, "photos")).setup()
        val activity = controller.get()
        val firstCapture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, firstCapture.intent.action)
        val first = firstCapture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", first.scheme)

        shadowOf(activity).receiveResult(firstCapture.intent, Activity.RESULT_OK, Intent())
        activity.findViewById<Button>(R.id.duf_photo_preview_continue_button)!!.performClick()
        val second = shadowOf(activity).nextStartedActivityForResult.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertTrue(first != second)

        activity.findViewById<Button>(R.id.duf_photo_preview_save_button)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("UNCHECKED_CAST")
        val photos = shadowOf(activity).resultIntent.getSerializableExtra("photos") as List<URI>
        assertEquals(listOf(first.toString(), second.toString()), photos.map { it.toString() })
    }

    @Test
    fun `a cancelled capture is not handed back on save`() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = ComponentName("camera.app", "camera.app.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })

        val activity = Robolectric.buildActivity(TakeAndPreviewPhotosActivity::class.java,
            TakeAndPreviewPhotosActivity.createIntent(app, "photos")).setup().get()
        val firstCapture = shadowOf(activity).nextStartedActivityForResult
        val first = firstCapture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        shadowOf(activity).receiveResult(firstCapture.intent, Activity.RESULT_OK, Intent())
        activity.findViewById<Button>(R.id.duf_photo_preview_continue_button)!!.performClick()
        val secondCapture = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(secondCapture.intent, Activity.RESULT_CANCELED, null)

        activity.findViewById<Button>(R.id.duf_photo_preview_save_button)!!.performClick()
        @Suppress("UNCHECKED_CAST")
        val photos = shadowOf(activity).resultIntent.getSerializableExtra("photos") as List<URI>
        assertEquals(listOf(first.toString()), photos.map { it.toString() })
    }
}
