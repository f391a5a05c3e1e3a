package co.fentetia.atlas.auth.domain.interactor

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.usecase.RegisterUserUseCaseImpl
import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.atlas.demo.domain.usecase.NoOpSaveRequestIdIfNeededUseCaseImpl
import co.fentetia.atlas.otp.OtpMode
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.onlineServices
import standin.server.otpAuthRepo

/**
 * The sign-up OTP: requesting it has the server send a code to the number, a wrong code is refused
 * before any session is stored, and the code sent opens the session and hands the log-in on.
 */
@RunWith(RobolectricTestRunner::class)
class AuthOtpUseCaseImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = StandInServer().start()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    @After
    fun stop() = server.close()

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("${T::class.simpleName}.${method.name} is not on the sign-up OTP's path")
        } as T

    private fun useCase(): AuthOtpUseCaseImpl {
        val repo = otpAuthRepo(context, server.onlineServices(context))
        val securitySettings = SecuritySettingsLegacy.getInstance(context)
        val statesManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthStatesManager::class.java)) { _, method, args ->
            calls += method.name to args.orEmpty().toList()
            null
        } as AuthStatesManager
        return AuthOtpUseCaseImpl(
            AtlasAuthInteractorImpl(repo, securitySettings, false, RegisterUserUseCaseImpl(repo, NoOpSaveRequestIdIfNeededUseCaseImpl())),
            statesManager, unused(), PhoneNumberFormatterImpl(context, MxFormat), unused(), unused(), unused(), unused(),
            unused(), unused(), unused(), unused(), unused(), unused(), securitySettings, unused(), unused(), unused(),
            unused(), unused(), unused(),
        )
    }

    @Test
    fun `the OTP requested at sign-up is sent, a wrong code is refused and the code sent logs in`() {
        val useCase = useCase()
        useCase.requestOtp(null, OtpMode.SIGN_UP, "5512345678", null).blockingAwait()
        val sent = server.auth.sentOtp("+525512345678")
        assertNotNull(sent)

        val wrong = if (sent == "0000") "1111" else "0000"
        assertTrue(runCatching { useCase.verifyOtp(null, OtpMode.SIGN_UP, "5512345678", wrong).blockingAwait() }.isFailure)
        assertEquals(emptyList<Any>(), calls)

        useCase.verifyOtp(null, OtpMode.SIGN_UP, "5512345678", sent!!).blockingAwait()
        assertEquals(listOf("saveLoginSession", "handleSuccessfulLogin"), calls.map { it.first })
        assertEquals("+525512345678", calls[0].second[0])
        assertEquals(calls[0].second[1], calls[1].second[0])
        assertTrue((calls[1].second[0] as LoginData).userId > 0)
    }
}
