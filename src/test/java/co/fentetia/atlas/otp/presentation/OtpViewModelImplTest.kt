package co.fentetia.atlas.otp.presentation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorageHelper
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorageImpl
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsCheckerImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.simtools.OtpListener
import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractorImpl
import co.fentetia.atlas.auth.domain.interactor.AuthOtpUseCaseImpl
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.usecase.RegisterUserUseCaseImpl
import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.atlas.demo.domain.usecase.NoOpSaveRequestIdIfNeededUseCaseImpl
import co.fentetia.atlas.otp.OtpMode
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalytics
import co.fentetia.atlas.otp.presentation.OtpViewModel.Event
import co.fentetia.atlas.otp.presentation.config.OtpUiConfig
import co.fentetia.atlas.otp.presentation.mapper.OtpSupportUiStateMapperImpl
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.onlineServices
import standin.server.otpAuthRepo

/**
 * The sign-up OTP screen's view model over the auth OTP use case and the stand-in server: the code
 * requested at sign-up is sent, a blank and a wrong code are refused with their errors and no
 * session, and the code sent opens the session and hands the log-in on to the states manager.
 */
@RunWith(RobolectricTestRunner::class)
class OtpViewModelImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = StandInServer().start()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    @After
    fun stop() = server.close()

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private inline fun <reified T> unused(): T = proxy { throw AssertionError("${T::class.simpleName}.$it is not on the sign-up OTP's path") }

    private fun otpUseCase(): AuthOtpUseCaseImpl {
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

    private fun viewModel(useCase: AuthOtpUseCaseImpl) = OtpViewModelImpl(
        OtpAttemptsCheckerImpl(OtpAttemptsStorageImpl(OtpAttemptsStorageHelper(context.getSharedPreferences("otp_test", Context.MODE_PRIVATE)))),
        unused(), PhoneNumberFormatterImpl(context, MxFormat),
        // No SMS reaches this device: the code is typed.
        proxy<OtpListener> { Observable.never<String>() },
        useCase, unused(), unused(), OtpSupportUiStateMapperImpl(OtpUiConfig.DEFAULT), unused(),
        proxy<OtpAmplitudeAnalytics> { null }, unused(), unused(), unused(),
    )

    private fun OtpViewModelImpl.submit(code: String) {
        onPhoneNumberChanged(code)
        idleMainLooperUntil { attemptsState.value == false }
    }

    @Test
    fun `the sign-up code is sent, a blank or wrong code is refused, the code sent logs in`() {
        val useCase = otpUseCase()
        useCase.requestOtp(null, OtpMode.SIGN_UP, "5512345678", null).blockingAwait()
        val sent = server.auth.sentOtp("+525512345678")
        assertNotNull(sent)

        val viewModel = viewModel(useCase)
        viewModel.initialize("5512345678", OtpMode.SIGN_UP, null)
        // No code was resent from this device yet, so resending is open.
        assertEquals(true, viewModel.errorState.value)

        viewModel.submit("")
        assertEquals(Event.ErrorInputRequired, viewModel.singleEvent.value)
        viewModel.submit(if (sent == "0000") "1111" else "0000")
        assertEquals(Event.ErrorInvalidCode, viewModel.singleEvent.value)
        assertEquals(emptyList<Any>(), calls)

        viewModel.submit(sent!!)
        idleMainLooperUntil { calls.size == 2 }
        assertEquals(listOf("saveLoginSession", "handleSuccessfulLogin"), calls.map { it.first })
        assertEquals("+525512345678", calls[0].second[0])
        assertTrue((calls[1].second[0] as LoginData).userId > 0)
        assertEquals(true, viewModel.loadingState.value)
    }
}
