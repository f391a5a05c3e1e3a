package co.fentetia.atlas.auth.pin.presentation.viewmodel

import android.app.Application
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.connectivity.ConnectivityObserverImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
import co.fentetia.atlas.auth.data.config.AuthDataConfig
import co.fentetia.atlas.auth.data.datasource.AtlasLoginRequestProvider_Factory
import co.fentetia.atlas.auth.data.datasource.AttributionDeviceDataFactoryImpl_Factory
import co.fentetia.atlas.auth.data.datasource.CoroutineAuthRemoteDataSourceImpl
import co.fentetia.atlas.auth.data.datasource.SetPinRequestProvider
import co.fentetia.atlas.auth.data.mappers.LoginDataToDomainMapper
import co.fentetia.atlas.auth.data.mappers.LoginErrorMapper
import co.fentetia.atlas.auth.data.mappers.RegisterUserDataMapper
import co.fentetia.atlas.auth.data.mappers.RegisterUserV5HttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.ResendOtpHttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.ResetPinHttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.ResetPinResponseToDomainMapper
import co.fentetia.atlas.auth.data.mappers.SetPinHttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.SubmitSecurityAnswersHttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.VerifyEmailSsoHttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.VerifySelfieAuthResponseToDomainMapper
import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserV5Request
import co.fentetia.atlas.auth.data.responses.ResetPinDataToDomainMapper
import co.fentetia.atlas.auth.data.responses.VerifySelfieAuthDataToDomainMapper
import co.fentetia.atlas.auth.domain.model.BiometricAuthStatus
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCase
import co.fentetia.atlas.auth.domain.usecase.IsDefaultBiometricEnrollmentEnabledUseCase
import co.fentetia.atlas.auth.domain.usecase.IsLoginPinBiometricsToggleCheckedUseCase
import co.fentetia.atlas.auth.domain.usecase.LoginUseCaseImpl
import co.fentetia.atlas.auth.domain.usecase.SetBiometricsDismissedUseCaseImpl
import co.fentetia.atlas.auth.domain.usecase.SetLoginPinBiometricsToggleCheckedUseCaseImpl
import co.fentetia.atlas.auth.domain.usecase.SignBiometricChallengeUseCaseImpl
import co.fentetia.atlas.auth.pin.domain.ConfigureThirdPartyAppsUseCase
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCaseImpl
import co.fentetia.atlas.auth.pin.domain.HasPermissionsDeniedUseCaseImpl
import co.fentetia.atlas.auth.pin.domain.IsPinValidUseCaseImpl
import co.fentetia.atlas.auth.pin.presentation.mappers.PinButtonTextMapperImpl
import co.fentetia.atlas.auth.pin.presentation.mappers.PinErrorUiStateMapperImpl
import co.fentetia.atlas.auth.pin.presentation.mappers.PinUiStateMapperImpl
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModel.Events
import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.common.core.data.mappers.EmptyResponseMapper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.common.core.i18n.RealLocaleFixAndroidN
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.common.core.preferences.LanguageSettingsImpl
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCase
import co.fentetia.common.permissions.PermissionsCheckerImpl
import co.fentetia.common.permissions.domain.config.PermissionsDomainConfig
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import co.fentetia.atlas.android.core.utilities.deviceid.DeviceIdProvider
import co.fentetia.atlas.android.core.utilities.deviceid.DummyDeviceIdStorage
import co.fentetia.m3.theme.models.PluralResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.preferences.SecurePreferences
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * Logging in with the PIN on the log-in PIN screen's view model, as its factory builds it, against the
 * stand-in server: a wrong PIN shows the attempts left, the right one saves the session and goes on
 * after the line is synced, and the third wrong one shows the lock's countdown.
 */
@RunWith(RobolectricTestRunner::class)
class PinViewModelImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = StandInServer().start()
    private val phone = "5512345678"
    private val thisDevice = "this-device".also { Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, it) }
    private val services = server.signedUpServices(context, phone)
    private val preferences = (SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl).preferences
    private val module = AtlasAuthServiceModule()
    private val deviceData = AttributionDeviceDataFactoryImpl_Factory.newInstance(context, SecurePreferences(context))
    private val repo = CoroutineAuthRepoImpl(
        CoroutineAuthRemoteDataSourceImpl(
            AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.provideCoroutineAuthApi(module, services, AuthDataConfig.DEFAULT),
            AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.provideCoroutineAuthAuthenticatedApi(module, services),
            AtlasLoginRequestProvider_Factory.newInstance(deviceData),
            SetPinRequestProvider(deviceData)
        ),
        ResendOtpHttpExceptionMapper(), EmptyResponseMapper(), LoginDataToDomainMapper(), LoginErrorMapper(),
        VerifySelfieAuthResponseToDomainMapper(VerifySelfieAuthDataToDomainMapper()), ResetPinHttpExceptionMapper(),
        ResetPinResponseToDomainMapper(
            ResetPinDataToDomainMapper(
                LocaleManagerImpl(
                    LanguageSettingsImpl(context.getSharedPreferences("pin_test", Context.MODE_PRIVATE)),
                    LocaleConfig("MX", listOf("es")), RealLocaleFixAndroidN
                )
            )
        ),
        SubmitSecurityAnswersHttpExceptionMapper(), RegisterUserDataMapper(), RegisterUserV5HttpExceptionMapper(),
        AtlasRegisterUserV5Request.Factory(AppVersionStorage(context), DeviceIdProvider(context, PermissionsCheckerImpl(context), DummyDeviceIdStorage())),
        VerifyEmailSsoHttpExceptionMapper(), SetPinHttpExceptionMapper(), Dispatchers.Unconfined
    )

    private var now = 10_000L
    private val calls = mutableListOf<String>()
    private val statesManager = Proxy.newProxyInstance(
        AuthStatesManager::class.java.classLoader, arrayOf(AuthStatesManager::class.java)
    ) { _, method, args ->
        calls += "${method.name} ${(args?.last() as? LoginData)?.let { "${it.userId} ${it.resetRequired}" }}"
        null
    } as AuthStatesManager

    private inline fun <reified T> notCalled(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> if (method.declaringClass == Any::class.java) 0 else error("${method.name} is not on this path") } as T

    private inline fun <reified T> ignored(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @After
    fun stop() = server.close()

    private fun viewModel(): PinViewModelImpl {
        // The PIN is set in the sign-up's session; the log-in screen then starts with no session and
        // the phone the app stored.
        val userId = preferences.getLong("personID", 0)
        runBlocking { assertEquals(true, repo.setPin(userId.toString(), "1357") is RequestResult.Success) }
        preferences.edit().putString("session_id", "").commit()
        val storage = SharedPreferencesStorage(SecurePreferences(context)).apply { setPhone(this@PinViewModelImplTest.phone) }
        val formatter = PhoneNumberFormatterImpl(context, MxFormat)
        val sardineKey = object : GetAndUpdateSardineKeyUseCase {
            override suspend fun execute(forceRefresh: Boolean) = "sardine-key"
        }
        return PinViewModelImpl_Factory.newInstance(
            ignored(), storage, LoginUseCaseImpl(repo, sardineKey), statesManager, ignored(), formatter,
            object : SyncLpsAccountUseCase {
                override suspend fun execute(userId: Long): SyncLpsAccountUseCase.LpsSyncResult {
                    calls += "sync $userId"
                    return SyncLpsAccountUseCase.LpsSyncResult.Success(ProductType.ONE_DRAW)
                }
            },
            PinUiStateMapperImpl(formatter),
            object : ConfigureThirdPartyAppsUseCase {
                override suspend fun execute(userId: Long, formattedPhoneNumberWithCountryCode: String) {
                    calls += "configure $userId $formattedPhoneNumberWithCountryCode"
                }
            },
            HasPermissionsDeniedUseCaseImpl(PermissionsCheckerImpl(context), PermissionsDomainConfig.baseDomainConfig),
            object : GetCurrentTimeUseCase { override fun getCurrentTimeMillis() = now },
            PinErrorUiStateMapperImpl(), PinButtonTextMapperImpl(), GetPhoneNumberUseCaseImpl(storage, formatter),
            sardineKey, notCalled(),
            object : HandleSessionKeyExpiryUseCase { override suspend fun execute() = error("no session key expires here") },
            IsPinValidUseCaseImpl(),
            object : CheckDeviceBiometricStatusUseCase { override fun determineStatus() = BiometricAuthStatus.Unavailable.NoHardware },
            notCalled(), SignBiometricChallengeUseCaseImpl(), notCalled(), notCalled(), SecuritySettingsLegacy.getInstance(context),
            ConnectivityObserverImpl(context as Application),
            object : IsDefaultBiometricEnrollmentEnabledUseCase { override val isDefaultBiometricEnrollmentEnabled = false },
            notCalled(), SetBiometricsDismissedUseCaseImpl(),
            object : IsLoginPinBiometricsToggleCheckedUseCase { override fun isLoginPinBiometricsToggleChecked() = true },
            SetLoginPinBiometricsToggleCheckedUseCaseImpl(),
            Dispatchers.Unconfined,
        )
    }

    private fun PinViewModelImpl.enter(pin: String) {
        onEvent(Events.OnPinChanged(pin))
        onEvent(Events.OnConfirmButtonClicked)
        // The request answers on the HTTP client's thread and the view model goes on on the main one:
        // run the main looper until the screen stops loading or the log-in has gone on.
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
        } while (screen().loading && calls.none { it.startsWith("handleSuccessfulLogin") } &&
            System.currentTimeMillis() < deadline && Unit.let { Thread.sleep(20); true })
    }

    private fun PinViewModelImpl.screen() = (uiState.value as PinViewModel.UiState.Success).pinViewModel

    @Test
    fun `a wrong PIN shows the attempts left, the right one asks another device for a code, and on this device saves the session and goes on after the line is synced`() {
        val viewModel = viewModel()
        assertEquals(StringDisplayText("55 1234 5678"), viewModel.screen().title.linksList.single().linkText)

        viewModel.enter("2468")
        assertEquals(PluralResourceDisplayText(R.plurals.auth_pin_remaining_attempts, 2, StringDisplayText("2")), viewModel.screen().errorText)
        assertEquals("" to false, viewModel.screen().pin to viewModel.screen().buttonEnabled)

        // On a device the server does not know, the right PIN asks for a code sent to the phone.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "another-device")
        viewModel.enter("1357")
        assertEquals(PinViewModel.Effects.ShowNewDeviceDialog(phone, true), runBlocking { withTimeout(5_000) { viewModel.effects.first() } })
        assertEquals(emptyList<String>(), calls)

        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, thisDevice)
        now += 1_001
        viewModel.enter("1357")
        val userId = preferences.getLong("personID", 0)
        assertEquals(
            listOf("saveLoginSession $userId false", "sync $userId", "configure $userId +525512345678", "handleSuccessfulLogin $userId false"),
            calls
        )
    }

    @Test
    fun `the same PIN again within a second is not sent, and the third wrong PIN shows the lock's minutes`() {
        val viewModel = viewModel()
        viewModel.enter("2468")
        now += 1_000
        viewModel.enter("2468")
        assertEquals(null, viewModel.screen().errorText)

        now += 1
        viewModel.enter("2468")
        assertEquals(PluralResourceDisplayText(R.plurals.auth_pin_remaining_attempts, 1, StringDisplayText("1")), viewModel.screen().errorText)
        viewModel.enter("0000")
        assertEquals(PluralResourceDisplayText(R.plurals.auth_pin_lock_timer_minutes, 5, StringDisplayText("5")), viewModel.screen().errorText)
        assertEquals(emptyList<String>(), calls)

    }
}
