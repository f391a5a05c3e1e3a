package co.fentetia.atlas.auth.accountrecovery.presentation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.auth.accountrecovery.analytics.PhoneNumberUpdateAmplitudeAnalytics
import co.fentetia.atlas.auth.accountrecovery.analytics.PhoneNumberUpdateBrazeAnalytics
import co.fentetia.atlas.auth.accountrecovery.domain.SetNewAttributeUseCaseImpl
import co.fentetia.atlas.auth.accountrecovery.domain.VerifyNewAttributeUseCaseImpl
import co.fentetia.atlas.auth.accountrecovery.domain.VerifyPinUseCaseImpl
import co.fentetia.atlas.auth.accountrecovery.mappers.CaptureNewAttributeResponseMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.EnterMobileScreenErrorUiStateMapperImpl
import co.fentetia.atlas.auth.accountrecovery.mappers.EnterNewMobileScreenUiModelMapperImpl
import co.fentetia.atlas.auth.accountrecovery.mappers.InitiateResponseNonAuthMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.PinScreenErrorUiModelMapperImpl
import co.fentetia.atlas.auth.accountrecovery.mappers.PinScreenUiModelMapperImpl
import co.fentetia.atlas.auth.accountrecovery.mappers.PinVerificationResponseMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.VerifyNewAttributeResponseMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.VerifyOtpScreenUiModelMapperImpl
import co.fentetia.atlas.auth.accountrecovery.mappers.VerifyResponseNonAuthMapper
import co.fentetia.atlas.auth.accountrecovery.navigation.Screen
import co.fentetia.atlas.auth.accountrecovery.presentation.AuthenticatedUpdateMobileViewModel.Events
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvidePhoneNumberUpdateApiServiceForAuthFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvidePhoneNumberUpdateApiServiceForNonAuthFactory
import co.fentetia.atlas.auth.dagger.AuthConfigProvider
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.data.datasource.AuthFlowPhoneNumberUpdateDataSourceImpl
import co.fentetia.atlas.auth.data.datasource.PhoneNumberUpdateRepoImpl
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.utilities.preferences.SecurePreferences
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * Phone number update, signed in: a wrong PIN is refused on the PIN screen, the user's PIN leads to
 * the new number, which gets a code, and the code moves the account to that number, which the app
 * then keeps as the user's phone.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticatedUpdateMobileViewModelImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun `the user's PIN and the code sent to the new number move the account to that number`() {
        val services = server.signedUpServices(context, "+525512345678")
        val settings = SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl
        val userId = settings.preferences.getLong("personID", 0)
        OkHttpClient().newCall(Request.Builder().url(server.url + "authentication/v3/users/$userId/password")
            .header("x-session-id", settings.preferences.getString("session_id", null)!!)
            .put("""{"password":"1357"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()

        val module = AtlasAuthServiceModule()
        val repo = PhoneNumberUpdateRepoImpl(
            AtlasAuthServiceModule_ProvidePhoneNumberUpdateApiServiceForNonAuthFactory.providePhoneNumberUpdateApiServiceForNonAuth(module, services),
            AtlasAuthServiceModule_ProvidePhoneNumberUpdateApiServiceForAuthFactory.providePhoneNumberUpdateApiServiceForAuth(module, services),
            Dispatchers.IO, InitiateResponseNonAuthMapper(), VerifyResponseNonAuthMapper(context.getSharedPreferences("t", Context.MODE_PRIVATE), settings),
        )
        val dataSource = AuthFlowPhoneNumberUpdateDataSourceImpl(repo, PinVerificationResponseMapper(), CaptureNewAttributeResponseMapper(), VerifyNewAttributeResponseMapper())
        val authConfig = AuthConfigProviderModule_ProvideAuthConfigFactory.provideAuthConfig(AuthConfigProvider(context, MxFormat, AppVersionStorage(context)))
        val formatter = PhoneNumberFormatterImpl(context, MxFormat)
        val storage = SharedPreferencesStorage(SecurePreferences(context))
        val viewModel = AuthenticatedUpdateMobileViewModelImpl(
            VerifyPinUseCaseImpl(dataSource, PinScreenErrorUiModelMapperImpl()), SetNewAttributeUseCaseImpl(dataSource),
            VerifyNewAttributeUseCaseImpl(dataSource), authConfig, silent<LogoutPerformer>(), silent<HelpCenterNavigator>(),
            silent<PhoneNumberUpdateAmplitudeAnalytics>(), silent<PhoneNumberUpdateBrazeAnalytics>(), storage, settings,
            EnterNewMobileScreenUiModelMapperImpl(authConfig), EnterMobileScreenErrorUiStateMapperImpl(formatter),
            PinScreenUiModelMapperImpl(), VerifyOtpScreenUiModelMapperImpl(formatter, MxFormat),
        )
        val navigation = viewModel.navigationEventFlow as SharedFlow<Screen>
        val screens = mutableListOf<Screen>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { navigation.collect { screens += it } }
        fun waitForLoading() = idleMainLooperUntil { !viewModel.uiState.value }

        viewModel.onEvent(Events.OnPinScreenNextClick(pin = "2468", profileUpdateId = 7))
        waitForLoading()
        assertNotNull(viewModel.pinScreenUiState.value.error)
        assertEquals(emptyList<Screen>(), screens)

        viewModel.onEvent(Events.OnPinScreenNextClick(pin = "1357", profileUpdateId = 7))
        idleMainLooperUntil { screens.isNotEmpty() }
        assertEquals(Screen.EnterNewMobileScreen(7), screens.last())

        viewModel.onEvent(Events.OnNewMobileNumberInput("5598765432", "5598765432"))
        viewModel.onEvent(Events.OnNewMobileNumberScreenNextClick(7))
        idleMainLooperUntil { screens.last() == Screen.OTPScreen(7) }
        assertEquals(Screen.OTPScreen(7), screens.last())

        viewModel.onEvent(Events.OnOtpScreenNextClick(otp = server.phoneUpdates.sentCode("+525598765432")!!, profileUpdateId = 7))
        idleMainLooperUntil { screens.last() == Screen.MobileNumberUpdated }
        assertEquals(Screen.MobileNumberUpdated, screens.last())
        assertEquals("5598765432", storage.getPhone())
        // A screen that collects again, e.g. after recreation, is not sent to a screen already shown.
        collecting.cancel()
        assertEquals(emptyList<Screen>(), navigation.replayCache)
    }
}
