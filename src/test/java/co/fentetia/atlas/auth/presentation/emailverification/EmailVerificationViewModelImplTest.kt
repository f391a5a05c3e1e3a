package co.fentetia.atlas.auth.presentation.emailverification

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.analytics.EmailVerificationAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.domain.model.RegisterUserOutcome
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.states.StateData
import co.fentetia.atlas.auth.domain.usecase.VerifyEmailSsoUseCaseImpl
import co.fentetia.atlas.auth.presentation.emailverification.EmailVerificationViewModel.Events
import co.fentetia.atlas.auth.presentation.emailverification.EmailVerificationViewModel.UiState
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.utilities.preferences.SecurePreferences
import java.lang.reflect.Proxy
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.authRepo
import standin.server.idleMainLooperUntil
import standin.server.onlineServices

/**
 * The e-mail step of sign-up against the stand-in server, when the server asks for it: the Google account's
 * token completes the verification and the number's code is sent; an e-mail that another user verified is refused.
 */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationViewModelImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = StandInServer().start().apply { auth.emailVerificationRequired = true }
    private val repo = authRepo(context, server.onlineServices(context))
    private val pushed = mutableListOf<StateData>()
    private val statesManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthStatesManager::class.java)) { _, method, args ->
        if (method.name == "pushStateData") pushed += args[0] as StateData
        null
    } as AuthStatesManager

    @After
    fun stop() = server.close()

    /** A Google ID token's form (header.payload.signature) naming [email]. */
    private fun idToken(email: String) = listOf("""{"alg":"none"}""", """{"email":"$email"}""", "signature")
        .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }

    /** Signs [phone] up and opens the e-mail step with the verification that the server asked for. */
    private fun emailStep(phone: String): EmailVerificationViewModelImpl {
        val outcome = runBlocking { (repo.registerUserWithRecaptcha(phone, "recaptcha-token", 40L, "sardine-key") as RequestResult.Success).data }
        val verification = outcome as RegisterUserOutcome.RequiresEmailVerification
        SecurePreferences(context).edit().putString("phone", phone.removePrefix("+52")).commit()
        return EmailVerificationViewModelImpl(
            "client-id", VerifyEmailSsoUseCaseImpl(repo), statesManager, SharedPreferencesStorage(SecurePreferences(context)),
            PhoneNumberFormatterImpl(context, MxFormat),
            object : GetAndUpdateSardineKeyUseCase { override suspend fun execute(forceRefresh: Boolean) = "sardine-key" },
            object : HandleSessionKeyExpiryUseCase { override suspend fun execute() = error("no session key expires here") },
            EmailVerificationAmplitudeAnalyticsImpl_Factory.create().get(), SavedStateHandle(),
        ).apply { onEvent(Events.OnStart(verification.verificationId, verification.challengeToken)) }
    }

    private fun EmailVerificationViewModelImpl.signInWith(email: String) {
        onEvent(Events.OnGoogleSignInSuccess(idToken(email), email))
        idleMainLooperUntil { uiState.value !is UiState.Loading }
    }

    @Test
    fun `the verified e-mail sends the code and goes on to it, and a second number can't verify the same e-mail`() {
        val viewModel = emailStep("+525512345678")
        assertNull(server.auth.sentOtp("+525512345678"))

        viewModel.signInWith("ana@example.com")
        assertEquals(UiState.Success, viewModel.uiState.value)
        assertEquals("ana@example.com", server.auth.emailOf("+525512345678"))
        viewModel.onEvent(Events.OnSuccessContinueClicked)
        idleMainLooperUntil { pushed.isNotEmpty() }
        assertEquals("5512345678", pushed.single().signInCredentials!!.phoneNumber.nationalNumber)
        assertEquals(true, server.auth.sentOtp("+525512345678") != null)

        val other = emailStep("+525587654321")
        other.signInWith("ana@example.com")
        assertEquals(UiState.EmailAlreadyUsed("ana@example.com"), other.uiState.value)
        assertNull(server.auth.sentOtp("+525587654321"))
    }
}
