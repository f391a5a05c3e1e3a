package co.fentetia.atlas.auth.presentation.signup

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.simtools.TelephonyToolsImpl
import co.fentetia.atlas.auth.dagger.AuthConfigProvider
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractorImpl_Factory
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.atlas.auth.domain.states.StateData
import co.fentetia.atlas.auth.domain.usecase.RegisterUserUseCaseImpl
import co.fentetia.atlas.auth.presentation.signup.mappers.PrivacyPolicyLinkParserImpl
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperImpl
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.atlas.demo.domain.usecase.NoOpSaveRequestIdIfNeededUseCaseImpl
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCaseImpl_Factory
import co.fentetia.common.permissions.PermissionsCheckerImpl
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import co.fentetia.utilities.preferences.SecurePreferences
import java.lang.reflect.Proxy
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
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import standin.server.onlineServices
import standin.server.otpAuthRepo
import standin.server.signedUpServices

/**
 * Sign-up's phone number step: the view model registers the number on the stand-in server and
 * goes on to the OTP that the server sent it; a number that already has a PIN goes to PIN entry.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpViewModelImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = StandInServer().start()
    private val pushed = mutableListOf<StateData>()

    /** What the job does not reach here (Sardine is off, e-mail verification is off, analytics). */
    private inline fun <reified T> idle(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        if (method.name == "pushStateData") pushed += args!![0] as StateData
        if (method.returnType == java.lang.Boolean.TYPE) false else null
    } as T

    private fun viewModel(): SignUpViewModelImpl {
        val services = server.onlineServices(context)
        val authRepo = otpAuthRepo(context, services)
        val interactor = AtlasAuthInteractorImpl_Factory.newInstance(
            authRepo, SecuritySettingsLegacy.getInstance(context), false,
            RegisterUserUseCaseImpl(authRepo, NoOpSaveRequestIdIfNeededUseCaseImpl())
        )
        val storage = SharedPreferencesStorage(SecurePreferences(context)).apply { setPhone(null) }
        return SignUpViewModelImpl(
            storage, idle<AuthStatesManager>(), idle(), PhoneNumberFormatterImpl(context, MxFormat),
            TelephonyToolsImpl(context, PermissionsCheckerImpl(context)), interactor,
            AuthConfigProviderModule_ProvideAuthConfigFactory.provideAuthConfig(AuthConfigProvider(context, MxFormat, AppVersionStorage(context))),
            idle(), idle(), idle(), idle(), idle(), idle(), idle(), idle(), GetCurrentTimeUseCaseImpl_Factory().get(),
            idle(), SignUpErrorMapperImpl(), idle(), PrivacyPolicyLinkParserImpl(), idle(),
        )
    }

    private fun SignUpViewModelImpl.enter(nationalNumber: String) {
        onEvent(SignUpViewModel.Events.OnStart("[Privacy policy](@policy)"))
        onEvent(SignUpViewModel.Events.OnPhoneAutoCompleteSelected(nationalNumber))
        onEvent(SignUpViewModel.Events.OnVerifyClicked)
        // The request answers on another thread and the result comes back through the main looper.
        val main = shadowOf(Looper.getMainLooper())
        repeat(200) { if ((state.value as SignUpViewModel.UiState.Content).isLoading) Thread.sleep(25).also { main.idle() } }
    }

    @After
    fun stop() = server.close()

    @Test
    fun `a new number is registered and goes on to the OTP sent to it, a number with a PIN goes to PIN entry`() {
        val viewModel = viewModel()
        viewModel.enter("55 1234 5678")
        assertNotNull(server.auth.sentOtp("+525512345678"))
        assertEquals(listOf(State.OTP_SIGN_UP), pushed.map { it.actualState })
        assertEquals("5512345678", pushed.single().signInCredentials!!.phoneNumber.nationalNumber)
        assertEquals("5512345678", SharedPreferencesStorage(SecurePreferences(context)).getPhone())
        assertEquals(false, (viewModel.state.value as SignUpViewModel.UiState.Content).isLoading)

        // A number that signed up and set its PIN before.
        server.signedUpServices(context, "+525587654321")
        val session = (SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl).preferences
        OkHttpClient().newCall(
            Request.Builder().url(server.url + "authentication/v3/users/${session.getLong("personID", 0)}/password")
                .header("x-session-id", session.getString("session_id", null)!!)
                .put("""{"password":"1357"}""".toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        pushed.clear()
        viewModel().enter("55 8765 4321")
        assertEquals(listOf(State.ENTER_PIN), pushed.map { it.actualState })
        assertEquals("5587654321", SharedPreferencesStorage(SecurePreferences(context)).getPhone())
    }
}
