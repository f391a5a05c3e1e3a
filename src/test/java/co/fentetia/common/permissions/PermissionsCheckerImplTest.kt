package co.fentetia.common.permissions

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.common.permissions.api.domain.PermissionsChecker
import co.fentetia.utilities.permissions.PermissionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionsCheckerImplTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val checker: PermissionsChecker = PermissionsCheckerImpl(app)

    @Test
    fun onlyTypesWithAnUngrantedManifestPermissionAreAskedFor() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS)

        val types = listOf(PermissionType.CALLS, PermissionType.SMS, PermissionType.LOCATION)
        assertEquals(listOf(PermissionType.CALLS, PermissionType.LOCATION), checker.filterUngranted(types))
        assertFalse(checker.arePermissionsGranted(listOf(PermissionType.SMS, PermissionType.CALLS)))
        assertTrue(checker.arePermissionsGranted(listOf(PermissionType.SMS)))
        assertTrue(checker.hasPermission(Manifest.permission.READ_SMS))
    }

    @Test
    fun notificationPermissionFollowsWhetherNotificationsAreEnabled() {
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        shadowOf(notifications).setNotificationsEnabled(false)
        assertFalse(checker.isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS))

        shadowOf(notifications).setNotificationsEnabled(true)
        assertTrue(checker.isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS))
    }
}
