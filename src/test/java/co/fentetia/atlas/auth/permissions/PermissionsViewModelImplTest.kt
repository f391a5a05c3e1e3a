package co.fentetia.atlas.auth.permissions

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.domain.usecase.NotificationPermissionConfigUseCaseImpl
import co.fentetia.atlas.auth.permissions.PermissionsViewModel.PermissionsEvent
import co.fentetia.atlas.auth.permissions.analytics.PermissionsBrazeAnalytics
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.common.permissions.PermissionsCheckerImpl
import co.fentetia.common.permissions.domain.config.PermissionsDomainConfig
import co.fentetia.common.permissions.presentation.PermissionsStorage
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.permissions.PermissionType
import co.fentetia.utilities.permissions.getManifestStrings
import co.fentetia.utilities.preferences.SecurePreferences
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sign-up's permissions step: without consent or with a required permission denied the flow asks
 * again (listing the denied ones once "never ask again" is checked); with all granted it finishes,
 * first asking for notifications where that prompt is on.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionsViewModelImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val permissionsPreferences = context.getSharedPreferences("permissions", Context.MODE_PRIVATE)

    private fun viewModel(notificationPrompt: Boolean): PermissionsViewModelImpl {
        // The app's start sets the salt from the device id before any secure preference is read.
        Salt.salt = "device-id-1"
        return PermissionsViewModelImpl_Factory.newInstance(
            PermissionsCheckerImpl(context), SharedPreferencesStorage(SecurePreferences(context)),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PermissionsBrazeAnalytics::class.java)) { _, _, _ -> null } as PermissionsBrazeAnalytics,
            PermissionsStorage(permissionsPreferences), PermissionsDomainConfig.baseDomainConfig,
            NotificationPermissionConfigUseCaseImpl(context, notificationPrompt),
        )
    }

    @Test
    fun `the flow finishes only once every required permission is granted`() {
        val viewModel = viewModel(notificationPrompt = true)
        viewModel.onPrivacyConsentResult(false)
        assertEquals(PermissionsEvent.ShowAllPermissionsRequired, viewModel.events.value)
        viewModel.finishFlow()
        assertEquals(PermissionsEvent.ShowAllPermissionsRequired, viewModel.events.value)

        shadowOf(context as Application).grantPermissions(*PermissionType.CALLS.getManifestStrings().toTypedArray())
        permissionsPreferences.edit().putBoolean("is_never_ask_again_checked", true).commit()
        viewModel.finishFlow()
        assertEquals(PermissionsEvent.ShowPermissionsMissing(listOf(PermissionType.SMS, PermissionType.LOCATION)), viewModel.events.value)

        val all = PermissionsDomainConfig.baseDomainConfig.requiredPermissions.flatMap { it.getManifestStrings() }
        shadowOf(context).grantPermissions(*all.toTypedArray())
        viewModel.onPrivacyConsentResult(true)
        assertEquals(PermissionsEvent.AskForNotificationPermission, viewModel.events.value)
        assertTrue(SecurePreferences(context).getBoolean("key_initial_permissions_were_granted", false))
        val withoutPrompt = viewModel(notificationPrompt = false)
        withoutPrompt.finishFlow()
        assertEquals(PermissionsEvent.FinishWithSuccess, withoutPrompt.events.value)
    }
}
