package co.fentetia.atlas.auth.permissions.notification

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.permissions.PermissionsActivity
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.atlas.config.Country
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.utilities.encryption.Salt
import com.google.gson.Gson
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The notification primer after sign-up's permissions, in the market whose auth config asks for it (the Philippines), on
 * the app graph: once the required permissions are granted the primer opens, its allow asks the system for
 * notifications, and the granted answer ends the permissions with success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NotificationPermissionFromAppGraphTest.App::class)
class NotificationPermissionFromAppGraphTest {
    /** The app's graph for the Philippines, built as the application builds it. */
    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy {
            DaggerAppInitializerComponent.factory().create(AppInitializerModule(this), Country.PH,
                DebugConfig(false), ZendeskConfig("https://helpcenter.example/hc"), Gson())
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    // Started before the graph reads the server's host.
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    /** Answers the permission request that [activity] made last with [granted] for each permission it asked for. */
    private fun answer(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val results = IntArray(request.requestedPermissions.size) { if (granted) 0 else -1 }
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results)
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode), ClassParameter.from(Intent::class.java, answer))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `with the required permissions granted the primer opens, and notifications allowed end the permissions`() {
        Salt.salt = "device-id-1"
        server.signedUpServices(app)
        startTestFirebaseApp()
        val permissions = Robolectric.buildActivity(PermissionsActivity::class.java, Intent(app, PermissionsActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        permissions.findViewById<View>(R.id.allow_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        answer(permissions, granted = true)

        // The consent goes to the server before the primer opens.
        idleMainLooperUntil { permissions.supportFragmentManager.findFragmentById(R.id.fragment_container) is NotificationPermissionFragment }
        assertTrue(permissions.supportFragmentManager.findFragmentById(R.id.fragment_container) is NotificationPermissionFragment)
        assertTrue(!permissions.isFinishing)
        permissions.findViewById<View>(R.id.allowPermissionBtn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(permissions).lastRequestedPermission.requestedPermissions.toList())
        answer(permissions, granted = true)

        assertTrue(permissions.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(permissions).resultCode)
    }
}
