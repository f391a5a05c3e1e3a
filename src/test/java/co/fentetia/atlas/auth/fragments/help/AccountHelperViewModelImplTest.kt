package co.fentetia.atlas.auth.fragments.help

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.usecase.CoroutineRequestResetPinUseCaseImpl
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCaseImpl
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModel.FAQItem
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModel.ResetPinItem
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModel.UpdateMobileNumberItem
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCaseImpl_Factory
import co.fentetia.utilities.preferences.SecurePreferences
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import standin.server.authRepo
import standin.server.signedUpServices

/**
 * Account help: its items follow the screen's argument and the number-update flag; resetting the
 * PIN asks the stand-in server, which sends an OTP, and the auth flow resumes at that OTP.
 */
@RunWith(RobolectricTestRunner::class)
class AccountHelperViewModelImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = StandInServer().start()
    private val calls = mutableListOf<String>()

    /** What the job does not reach here (Sardine is off, reCAPTCHA and analytics), and the auth states, which record their calls. */
    private inline fun <reified T> idle(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        calls += method.name
        null
    } as T

    @After
    fun stop() = server.close()

    @Test
    fun `the items follow the argument, and resetting the PIN goes on to the OTP the server sent`() {
        val services = server.signedUpServices(context, "+525512345678")
        SharedPreferencesStorage(SecurePreferences(context)).setPhone("5512345678")
        val resetPin = RequestResetPinUseCaseImpl(
            CoroutineRequestResetPinUseCaseImpl(authRepo(context, services)), PhoneNumberFormatterImpl(context, MxFormat),
            idle(), idle(), GetCurrentTimeUseCaseImpl_Factory().get(), CoroutineScope(Dispatchers.Unconfined)
        )
        val viewModel = AccountHelperViewModelImpl_Factory.newInstance(
            idle<AuthStatesManager>(), idle(), true, resetPin, SharedPreferencesStorage(SecurePreferences(context)), idle(), idle(), idle()
        )

        viewModel.setLoading(false)
        assertEquals(listOf(UpdateMobileNumberItem, FAQItem), viewModel.uiState.value.items)
        viewModel.setLoading(true)
        assertEquals(listOf(ResetPinItem, UpdateMobileNumberItem, FAQItem), viewModel.uiState.value.items)

        viewModel.onItemClick(FAQItem)
        assertEquals(AccountHelperUiEffect.NavigateToHelpCenter, runBlocking { viewModel.events.first() })

        viewModel.onItemClick(ResetPinItem)
        // The request answers on another thread and the result comes back through the main looper.
        repeat(200) { if ("resumePinReset" !in calls) Thread.sleep(25).also { shadowOf(Looper.getMainLooper()).idle() } }
        assertNotNull(server.auth.sentOtp("+525512345678"))
        assertEquals(listOf("resumePinReset"), calls.filter { it == "resumePinReset" })
        assertEquals(false, viewModel.uiState.value.isLoading)
    }
}
