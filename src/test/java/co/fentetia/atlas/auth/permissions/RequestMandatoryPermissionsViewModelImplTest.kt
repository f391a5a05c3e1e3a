package co.fentetia.atlas.auth.permissions

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.dagger.AuthConfigProvider
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModel.RequestMandatoryPermissionsEvent
import co.fentetia.atlas.auth.permissions.presentation.config.RequestPermissionsUiConfig
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.permissions.domain.config.PermissionsConsentsConfig
import co.fentetia.common.permissions.domain.config.PermissionsDomainConfig
import co.fentetia.common.permissions.presentation.PermissionsStorage
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import co.fentetia.userconsent.dagger.UserConsentServiceModule
import co.fentetia.userconsent.dagger.UserConsentServiceModule_ProvidePrivacyPolicyServiceFactory
import co.fentetia.userconsent.data.datasource.UserConsentRemoteDataSourceImpl
import co.fentetia.userconsent.data.mapper.PrivacyConsentDataToDomainMapper
import co.fentetia.userconsent.data.repository.UserConsentRepoImpl
import co.fentetia.userconsent.domain.model.PrivacyConsentStatus
import co.fentetia.userconsent.domain.usecase.GetPrivacyConsentStatusUseCaseImpl
import co.fentetia.userconsent.domain.usecase.SubmitPrivacyConsentStatusUseCaseImpl
import co.fentetia.utilities.permissions.PermissionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The mandatory permissions screen: with every permission granted it submits the consents to the
 * server and finishes; a denial asks again, or reports the permissions missing once the user has
 * ticked "never ask again".
 */
@RunWith(RobolectricTestRunner::class)
class RequestMandatoryPermissionsViewModelImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = StandInServer().start()
    private val repo = UserConsentRepoImpl(
        UserConsentRemoteDataSourceImpl(
            UserConsentServiceModule_ProvidePrivacyPolicyServiceFactory(UserConsentServiceModule(), { server.signedUpServices(context) }).get()
        ),
        Dispatchers.Unconfined,
    )
    private val consents = PermissionsConsentsConfig.baseConsents

    @After
    fun stop() = server.close()

    private fun viewModel() = RequestMandatoryPermissionsViewModelImpl_Factory.create(
        { PermissionsStorage(context.getSharedPreferences("permissions-test", Context.MODE_PRIVATE).apply { edit().clear().commit() }) },
        { SubmitPrivacyConsentStatusUseCaseImpl(repo) },
        { AuthConfigProviderModule_ProvideAuthConfigFactory.provideAuthConfig(AuthConfigProvider(context, MxFormat, AppVersionStorage(context))) },
        { PermissionsDomainConfig.baseDomainConfig }, { consents }, { RequestPermissionsUiConfig.mxAllRequiredConfig },
    ).get()

    @Test
    fun `all granted submits the consents and finishes, a denial asks again until never-ask-again, then reports them missing`() = runBlocking {
        val viewModel = viewModel()
        val events = mutableListOf<RequestMandatoryPermissionsEvent>()
        viewModel.events.observeForever { events += it }

        viewModel.onAllowClicked()
        assertEquals(RequestMandatoryPermissionsEvent.RequestPermissions(PermissionsDomainConfig.baseDomainConfig.requiredPermissions), events.last())

        viewModel.onPermissionsResult(listOf(PermissionType.SMS), isNeverAskAgainActive = false)
        assertEquals(RequestMandatoryPermissionsEvent.ShowRetryPermissionsPrompt(listOf(PermissionType.SMS)), events.last())
        viewModel.onPermissionsResult(listOf(PermissionType.SMS), isNeverAskAgainActive = true)
        assertEquals(RequestMandatoryPermissionsEvent.ShowPermissionsMissing(listOf(PermissionType.SMS)), events.last())

        viewModel.onPermissionsResult(emptyList(), isNeverAskAgainActive = false)
        // The consent request answers on another thread and comes back through the main looper.
        val main = shadowOf(Looper.getMainLooper())
        repeat(200) { if (events.last() !is RequestMandatoryPermissionsEvent.Finish) Thread.sleep(25).also { main.idle() } }
        assertEquals(RequestMandatoryPermissionsEvent.Finish, events.last())
        assertEquals(false, viewModel.screenState.value.isLoading)
        val status = GetPrivacyConsentStatusUseCaseImpl(repo, PrivacyConsentDataToDomainMapper())(consents.consents, "latest")
        assertEquals(PrivacyConsentStatus.Accepted, (status as RequestResult.Success).data)
    }
}
