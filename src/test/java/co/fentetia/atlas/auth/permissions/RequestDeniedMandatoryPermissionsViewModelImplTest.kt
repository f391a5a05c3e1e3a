package co.fentetia.atlas.auth.permissions

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModel.RequestDeniedEvents
import co.fentetia.common.permissions.PermissionsCheckerImpl
import co.fentetia.common.permissions.domain.config.PermissionsConsentsConfig
import co.fentetia.common.permissions.domain.config.PermissionsDomainConfig
import co.fentetia.userconsent.domain.usecase.SubmitPrivacyConsentStatusUseCase
import co.fentetia.utilities.permissions.PermissionType
import java.lang.reflect.Proxy
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The screen after a required permission was denied for good: it lists the ones still denied when
 * the user comes back from the settings, its retry opens the app's settings, and its close finishes it.
 */
@RunWith(RobolectricTestRunner::class)
class RequestDeniedMandatoryPermissionsViewModelImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun `coming back from the settings lists what is still denied, retry opens the settings, close finishes`() = runBlocking {
        val submitConsents = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SubmitPrivacyConsentStatusUseCase::class.java)) { _, _, _ -> null }
        val viewModel = RequestDeniedMandatoryPermissionsViewModelImpl_Factory(
            { PermissionsCheckerImpl(context) }, { PermissionsConsentsConfig.baseConsents },
            { PermissionsDomainConfig.baseDomainConfig }, { submitConsents as SubmitPrivacyConsentStatusUseCase },
        ).get()
        viewModel.setMissingPermissions(arrayListOf(PermissionType.SMS))
        assertEquals(listOf(PermissionType.SMS), viewModel.uiState.value)
        viewModel.onReturnedFromSettings()
        assertEquals(PermissionsDomainConfig.baseDomainConfig.requiredPermissions, viewModel.uiState.value)

        val event = async { viewModel.events.first() }
        yield()
        viewModel.onRetryClicked()
        assertEquals(RequestDeniedEvents.OpenAppSettingsAndNotifyOnReturn, event.await())

        val closed = async { withTimeoutOrNull(1_000) { viewModel.events.first() } }
        yield()
        viewModel.onCancelClicked()
        assertEquals(RequestDeniedEvents.Finish, closed.await())
    }
}
