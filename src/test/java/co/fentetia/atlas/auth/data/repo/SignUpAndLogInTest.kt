package co.fentetia.atlas.auth.data.repo

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.auth.exception.InvalidCredentialsException
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.config.ServicesGeneratorConfig
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.auth.data.datasource.exception.validation.InvalidCredentialsWithRemainingAttemptsException
import co.fentetia.atlas.auth.data.datasource.exception.validation.OTPRequiredException
import co.fentetia.atlas.auth.data.datasource.exception.validation.PinTemporarilyLockedException
import co.fentetia.atlas.auth.domain.model.RegisterUserOutcome
import co.fentetia.atlas.auth.domain.model.ResetPinData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.utilities.encryption.Salt
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.StandInServer
import standin.server.authRepo
import standin.server.otpAuthRepo

/** Sign-up and log-in through the auth repository and data sources against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SignUpAndLogInTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    // The app's own API providers, pointed at the stand-in server: the unauthenticated APIs (sign-up,
    // log-in, OTP) send no session, the authenticated one sends the session id stored at log-in.
    private val generator = ServicesGenerator(
        context,
        ServicesGeneratorConfig(server.url),
        ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()).get()
    )
    init {
        // The app's start sets the salt from the device id before any secure preference is read.
        Salt.salt = "device-id-1"
        // The device is online: the app's connectivity check lets a request out only on a network
        // with internet capability.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        )
    }

    private val repo = authRepo(context, generator)
    private val otpLogin = otpAuthRepo(context, generator)

    // No session is stored before sign-up, as on a fresh install.
    private val securityPreferences =
        (SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl).preferences.apply {
            edit().putString("session_id", "").commit()
        }

    /** Stores the OTP session's id as the app does after an OTP log-in ([sessionId] null clears it). */
    private fun storeSession(sessionId: String?) =
        securityPreferences.edit().putString("session_id", sessionId ?: "").commit()

    @After
    fun stop() = server.close()

    /** Signs [phone] up: registration, the OTP sent to it, and [pin] set in that OTP session. */
    private suspend fun signUp(phone: String, pin: String): Long {
        val signUp = repo.registerUserWithRecaptcha(phone, "recaptcha-token", 40L, "sardine-key")
        assertEquals(RegisterUserOutcome.ProceedToOtp, (signUp as RequestResult.Success).data)
        val session = otpLogin.verifyOtpAndLogin(phone, server.auth.sentOtp(phone)!!).blockingGet()
        assertTrue(session.resetRequired)
        storeSession(session.sessionId)
        assertTrue(repo.setPin(session.userId.toString(), pin) is RequestResult.Success)
        storeSession(null)
        return session.userId
    }

    @Test
    fun `a phone number signs up with the OTP sent to it, sets its PIN, logs in with that PIN and is refused a wrong one`() = runBlocking {
        val phone = "5512345678"
        repo.registerUserWithRecaptcha(phone, "recaptcha-token", 40L, "sardine-key")
        val otp = server.auth.sentOtp(phone)!!
        otpLogin.verifyOtpAndLogin(phone, if (otp == "0000") "1111" else "0000").test()
            .awaitDone(30, TimeUnit.SECONDS)
            .assertError(InvalidCredentialsException::class.java)
        val userId = signUp(phone, "1357")

        val login = (repo.login(phone, "1357", "sardine-key") as RequestResult.Success).data
        assertEquals(userId, login.userId)
        assertFalse(login.resetRequired)
        val refused = repo.login(phone, "2468", "sardine-key") as RequestResult.Error
        assertEquals(2, (refused.throwable as InvalidCredentialsWithRemainingAttemptsException).remainingAttempts)
    }

    @Test
    fun `another device is asked for an OTP, and the third wrong PIN locks the PIN for the time the server gives`() = runBlocking {
        val phone = "5587654321"
        signUp(phone, "1357")

        val thisDevice = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "another-device")
        assertTrue((repo.login(phone, "1357", "sardine-key") as RequestResult.Error).throwable is OTPRequiredException)

        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, thisDevice)
        repeat(2) { assertTrue((repo.login(phone, "0000", "sardine-key") as RequestResult.Error).throwable is InvalidCredentialsWithRemainingAttemptsException) }
        val locked = (repo.login(phone, "0000", "sardine-key") as RequestResult.Error).throwable
        assertEquals(300L, (locked as PinTemporarilyLockedException).remainingTime)
        assertTrue((repo.login(phone, "1357", "sardine-key") as RequestResult.Error).throwable is PinTemporarilyLockedException)
    }

    @Test
    fun `a forgotten PIN is reset through the OTP sent to the phone, and only the new PIN logs in`() = runBlocking {
        val phone = "5511223344"
        signUp(phone, "1357")

        assertEquals(ResetPinData.OtpSent, (repo.resetPin("sardine-key", phone) as RequestResult.Success).data)
        val session = otpLogin.verifyOtpAndLogin(phone, server.auth.sentOtp(phone)!!).blockingGet()
        assertTrue(session.resetRequired)
        storeSession(session.sessionId)
        assertTrue(repo.setPin(session.userId.toString(), "8642") is RequestResult.Success)
        storeSession(null)

        assertFalse((repo.login(phone, "8642", "sardine-key") as RequestResult.Success).data.resetRequired)
        assertTrue((repo.login(phone, "1357", "sardine-key") as RequestResult.Error).throwable is InvalidCredentialsWithRemainingAttemptsException)
    }
}
