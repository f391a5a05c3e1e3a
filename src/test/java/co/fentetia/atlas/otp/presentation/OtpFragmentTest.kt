package co.fentetia.atlas.otp.presentation

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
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
import co.fentetia.atlas.demo.domain.usecase.NoOpSaveRequestIdIfNeededUseCaseImpl
import co.fentetia.atlas.otp.OtpMode
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalytics
import co.fentetia.atlas.otp.presentation.config.OtpUiConfig
import co.fentetia.atlas.otp.presentation.mapper.OtpSupportUiStateMapperImpl
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.utilities.TimeFormatter
import io.reactivex.Observable
import java.lang.reflect.Proxy
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer
import standin.server.failingErrorNavigator
import standin.server.idleMainLooperUntil
import standin.server.onlineServices
import standin.server.otpAuthRepo
import standin.server.viewModelFactoryOf

/**
 * The OTP screen at sign-up over the stand-in server: the code sent to the number is typed into the
 * screen; none or a wrong one shows its error, the one sent logs the user in.
 */
@RunWith(RobolectricTestRunner::class)
class OtpFragmentTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = StandInServer().start()
    private val loggedIn = mutableListOf<String>()

    /** The screen as a host's subclass builds it, its injection done by the test. */
    class HandInjectedOtpFragment : OtpFragment() {
        override fun injectDependencies() = inject(this)

        companion object {
            lateinit var inject: (OtpFragment) -> Unit
        }
    }

    @After
    fun stop() = server.close()

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    private inline fun <reified T> unused(): T = proxy { name, _ -> throw AssertionError("${T::class.simpleName}.$name is not on the OTP screen's path") }

    private fun viewModel(): Pair<OtpViewModelImpl, AuthOtpUseCaseImpl> {
        val repo = otpAuthRepo(context, server.onlineServices(context))
        val securitySettings = SecuritySettingsLegacy.getInstance(context)
        val statesManager = proxy<AuthStatesManager> { name, _ -> loggedIn += name; null }
        val useCase = AuthOtpUseCaseImpl(
            AtlasAuthInteractorImpl(repo, securitySettings, false, RegisterUserUseCaseImpl(repo, NoOpSaveRequestIdIfNeededUseCaseImpl())),
            statesManager, unused(), PhoneNumberFormatterImpl(context, MxFormat), unused(), unused(), unused(), unused(),
            unused(), unused(), unused(), unused(), unused(), unused(), securitySettings, unused(), unused(), unused(),
            unused(), unused(), unused(),
        )
        val viewModel = OtpViewModelImpl(
            OtpAttemptsCheckerImpl(OtpAttemptsStorageImpl(OtpAttemptsStorageHelper(context.getSharedPreferences("otp_screen", Context.MODE_PRIVATE)))),
            unused(), PhoneNumberFormatterImpl(context, MxFormat),
            // No SMS reaches this device: the code is typed.
            proxy<OtpListener> { _, _ -> Observable.never<String>() },
            useCase, unused(), unused(), OtpSupportUiStateMapperImpl(OtpUiConfig.DEFAULT), unused(),
            proxy<OtpAmplitudeAnalytics> { _, _ -> null }, unused(), unused(), unused(),
        )
        return viewModel to useCase
    }

    /** Types [code] and confirms it with the keyboard's Done (the continue button takes a click each 750 ms). */
    private fun OtpFragment.confirm(code: String) {
        binding.enterCodeView.code = code
        binding.enterCodeView.digitFields.last().onEditorAction(EditorInfo.IME_ACTION_DONE)
        idleMainLooperUntil { viewModel.attemptsState.value == false }
    }

    @Test
    fun `the code sent is typed and logs in, a missing or wrong one shows its error`() {
        val (viewModel, useCase) = viewModel()
        // The sign-up phone step has the code sent before it opens this screen.
        useCase.requestOtp(null, OtpMode.SIGN_UP, "5512345678", null).blockingAwait()
        val sent = server.auth.sentOtp("+525512345678")!!

        HandInjectedOtpFragment.inject = {
            it.factory = viewModelFactoryOf(viewModel)
            it.timeFormatter = TimeFormatter()
            it.actionableErrorNavigator = failingErrorNavigator()
        }
        val fragment = HandInjectedOtpFragment()
        OtpFragment.putArguments(fragment, "5512345678", OtpMode.SIGN_UP, null)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Common_RebrandTheme_Auth) }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        assertEquals(View.VISIBLE, fragment.binding.wrongPhoneNumberButton.visibility)
        // Continue with no code (the field reports none until every digit is typed) asks for it.
        fragment.binding.continueButton.performClick()
        assertEquals(context.getString(R.string.otp_error_field_required), fragment.binding.errorTextView.text.toString())
        fragment.confirm(if (sent == "0000") "1111" else "0000")
        assertEquals(View.VISIBLE, fragment.binding.errorTextView.visibility)
        assertEquals(context.getString(R.string.otp_invalid), fragment.binding.errorTextView.text.toString())
        assertEquals(emptyList<String>(), loggedIn)

        fragment.confirm(sent)
        idleMainLooperUntil { loggedIn.size == 2 }
        assertEquals(listOf("saveLoginSession", "handleSuccessfulLogin"), loggedIn)
    }
}
