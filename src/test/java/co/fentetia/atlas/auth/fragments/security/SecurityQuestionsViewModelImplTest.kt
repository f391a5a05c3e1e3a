package co.fentetia.atlas.auth.fragments.security

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.amplitude.AmplitudeUserPropertySetter
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.atlas.android.core.utilities.PhoneFormatter
import co.fentetia.atlas.auth.analytics.ForgotPinAmplitudeAnalyticsImpl
import co.fentetia.atlas.auth.dagger.AuthConfigProvider
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.domain.model.InputType
import co.fentetia.atlas.auth.domain.model.SecurityQuestion
import co.fentetia.atlas.auth.domain.model.SecurityQuestionValidation
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.usecase.SubmitSecurityAnswersUseCaseImpl
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModel.Event
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsErrorMapperImpl
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsLayoutMapperImpl
import co.fentetia.atlas.auth.fragments.security.presentation.config.SecurityQuestionsUiConfig
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.common.core.i18n.RealLocaleFixAndroidN
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import co.fentetia.common.utils.validation.DateValidator
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.common.core.preferences.LanguageSettingsImpl
import java.lang.reflect.Proxy
import java.util.GregorianCalendar
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import mx.com.tala.R
import standin.server.StandInServer
import standin.server.authRepo
import standin.server.signedUpServices

/**
 * The PIN reset's security questions: a blank required answer is flagged, answers that are not the
 * user's are refused by the server and flagged under the first question, and the user's own answers
 * go on to the OTP that the server sends.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityQuestionsViewModelImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = StandInServer().start()
    private val otpShown = mutableListOf<Pair<String, Map<String, String>>>()

    @After
    fun stop() = server.close()

    @Suppress("UNCHECKED_CAST")
    private fun viewModel(): SecurityQuestionsViewModelImpl {
        val services = server.signedUpServices(context, "+525512345678")
        val statesManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthStatesManager::class.java)) { _, method, args ->
            if (method.name == "showOtpForSecurityQuestions") otpShown += args[0] as String to args[1] as Map<String, String>
            null
        } as AuthStatesManager
        val silent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AmplitudeUserPropertySetter::class.java)) { _, _, _ -> null }
        val config = SecurityQuestionsUiConfig.tryAgainPicker
        return SecurityQuestionsViewModelImpl_Factory.newInstance(
            statesManager, SubmitSecurityAnswersUseCaseImpl(authRepo(context, services)),
            LocaleManagerImpl(LanguageSettingsImpl(context.getSharedPreferences("auth_test", Context.MODE_PRIVATE)), LocaleConfig("MX", listOf("es")), RealLocaleFixAndroidN),
            PhoneFormatter(context, AuthConfigProviderModule_ProvideAuthConfigFactory.provideAuthConfig(AuthConfigProvider(context, MxFormat, AppVersionStorage(context)))),
            DateValidator(), ForgotPinAmplitudeAnalyticsImpl(AnalyticsErrorMapper(), silent as AmplitudeUserPropertySetter),
            SecurityQuestionsLayoutMapperImpl(config), SecurityQuestionsErrorMapperImpl(config),
        )
    }

    private fun SecurityQuestionsViewModelImpl.submitAndWait() {
        onEvent(Event.OnSubmit)
        awaitAnswers()
    }

    private fun SecurityQuestionsViewModelImpl.awaitAnswers() {
        // The answers go out on another thread and the result comes back through the main looper.
        val main = shadowOf(Looper.getMainLooper())
        main.idle()
        repeat(200) { if (uiState.value.isLoading) Thread.sleep(25).also { main.idle() } }
        main.idle()
    }

    @Test
    fun `a blank answer is flagged, wrong answers are refused, the user's own answers go on to the OTP`() {
        val viewModel = viewModel()
        server.auth.setSecurityAnswers("+525512345678", mapOf("7" to "1990-01-31"))
        val birthday = SecurityQuestion("", "", InputType.DATE_PICKER, 7, "", "Date of birth", SecurityQuestionValidation(null, null, true))
        viewModel.onEvent(Event.OnStartWithData(arrayListOf(birthday), "5512345678"))

        viewModel.onEvent(Event.OnSubmit)
        assertEquals(R.string.auth_empty_field_error, (viewModel.uiState.value.questionErrors[7] as ResourceDisplayText).resourceId)

        viewModel.onEvent(Event.OnAnswerUpdated(7, GregorianCalendar(1990, 1, 1)))
        assertEquals(null, viewModel.uiState.value.questionErrors[7])
        viewModel.submitAndWait()
        assertEquals(SecurityQuestionsUiConfig.tryAgainPicker.dobNotMatchErrorResId, (viewModel.uiState.value.questionErrors[7] as ResourceDisplayText).resourceId)
        assertEquals(emptyList<Any>(), otpShown)

        viewModel.onEvent(Event.OnAnswerUpdated(7, GregorianCalendar(1990, 0, 31)))
        viewModel.submitAndWait()
        assertEquals(listOf("5512345678" to mapOf("7" to "1990-01-31")), otpShown)
        assertNotNull(server.auth.sentOtp("+525512345678"))
    }

    @Test
    fun `a failed submit offers a reload that sends the answers again, and closing the error sends nothing`() {
        val viewModel = viewModel()
        val birthday = SecurityQuestion("", "", InputType.DATE_PICKER, 7, "", "Date of birth", SecurityQuestionValidation(null, null, true))
        viewModel.onEvent(Event.OnStartWithData(arrayListOf(birthday), "5512345678"))
        viewModel.onEvent(Event.OnAnswerUpdated(7, GregorianCalendar(1990, 0, 31)))
        server.close()
        val nextError = {
            runBlocking { withTimeoutOrNull(1000) { viewModel.effects.filterIsInstance<SecurityQuestionsUiEffect.HandleExceptionOrShowOops>().first() } }
        }

        viewModel.submitAndWait()
        val error = nextError()!!
        error.closeAction()
        viewModel.awaitAnswers()
        assertNull(nextError())
        error.reloadAction()
        viewModel.awaitAnswers()
        assertNotNull(nextError())
    }
}
