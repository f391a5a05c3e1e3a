package co.fentetia.atlas.auth.accountrecovery.domain

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.auth.accountrecovery.mappers.InitiateResponseNonAuthMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.VerifyResponseNonAuthMapper
import co.fentetia.atlas.auth.accountrecovery.model.InitiateState
import co.fentetia.atlas.auth.accountrecovery.model.VerifyState
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvidePhoneNumberUpdateApiServiceForAuthFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvidePhoneNumberUpdateApiServiceForNonAuthFactory
import co.fentetia.atlas.auth.data.datasource.PhoneNumberUpdateRepoImpl
import co.fentetia.atlas.auth.data.requests.PhoneUpdateVerifyRequestUnAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * Phone number update, signed out: the identity survey asks the user's own security questions,
 * refuses wrong answers with the attempts left, and for the right ones opens a session for the
 * update, which the app keeps as its session.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneNumberUpdateSurveyTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Test
    fun `the user's own answers open a session for the update, wrong ones leave fewer attempts`() = runBlocking {
        val phone = "+525512345678"
        val services = server.signedUpServices(context, phone)
        server.auth.setSecurityAnswers(phone, mapOf("7" to "1990-01-31"))
        val settings = SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl
        val module = AtlasAuthServiceModule()
        val repo = PhoneNumberUpdateRepoImpl(
            AtlasAuthServiceModule_ProvidePhoneNumberUpdateApiServiceForNonAuthFactory.providePhoneNumberUpdateApiServiceForNonAuth(module, services),
            AtlasAuthServiceModule_ProvidePhoneNumberUpdateApiServiceForAuthFactory.providePhoneNumberUpdateApiServiceForAuth(module, services),
            Dispatchers.Unconfined, InitiateResponseNonAuthMapper(),
            VerifyResponseNonAuthMapper(context.getSharedPreferences("phone_update_test", Context.MODE_PRIVATE), settings),
        )

        val survey = InitiatePhoneNumberUpdateUseCaseImpl(repo).execute(phone) as InitiateState.Success
        val question = survey.stepsScreenData.pagesData.getValue(1).questions.single()
        assertEquals("7", question.label)

        val verify = VerifyAnswersUnAuthUseCaseImpl(repo)
        assertEquals(VerifyState.FailedButAttemptsLeft(2), verify.execute(PhoneUpdateVerifyRequestUnAuth(phone, mapOf("7" to "2000-01-01"))))

        val verified = verify.execute(PhoneUpdateVerifyRequestUnAuth(phone, mapOf("7" to "1990-01-31"))) as VerifyState.Success
        val session = settings.preferences.getString("session_id", null)
        assertEquals(settings.preferences.getLong("personID", 0), server.auth.sessionUser(session))
        assertEquals(true, settings.preferences.getBoolean("is_sessionid_for_phonenumber_change", false))
        assertEquals(501, verified.profileUpdateId)
    }
}
