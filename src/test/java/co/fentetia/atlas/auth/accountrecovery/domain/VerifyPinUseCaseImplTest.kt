package co.fentetia.atlas.auth.accountrecovery.domain

import co.fentetia.atlas.auth.accountrecovery.mappers.PinScreenErrorUiModelMapperImpl
import co.fentetia.atlas.auth.accountrecovery.model.NewAttributeStatus
import co.fentetia.atlas.auth.accountrecovery.model.NewAttributeVerificationStatus
import co.fentetia.atlas.auth.accountrecovery.model.PinVerificationState
import co.fentetia.atlas.auth.accountrecovery.navigation.Screen
import co.fentetia.atlas.auth.data.datasource.AuthFlowPhoneNumberUpdateDataSource
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import kotlinx.coroutines.runBlocking
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Updating the phone number starts with the user's PIN: the server's answer decides which callback
 * of the screen runs, and with which text.
 */
class VerifyPinUseCaseImplTest {
    private class Answer(val state: PinVerificationState) : AuthFlowPhoneNumberUpdateDataSource {
        override suspend fun verifyAuthenticatedUser(pinCode: String, workflowKeyId: Int) = state
        override suspend fun setNewAttribute(attributeValue: String, workflowKeyId: Int): NewAttributeStatus = error("not used")
        override suspend fun verifyNewAttribute(verificationCode: String, workflowKeyId: Int): NewAttributeVerificationStatus = error("not used")
    }

    private fun run(state: PinVerificationState): List<Any> {
        val calls = mutableListOf<Any>()
        runBlocking {
            VerifyPinUseCaseImpl(Answer(state), PinScreenErrorUiModelMapperImpl()).execute(
                pin = "1234",
                flowId = 7,
                onError = { calls += "error" to it },
                onAttemptsLeft = { calls += "attemptsLeft" to it },
                onNoAttemptsLeft = { calls += "noAttemptsLeft" to it },
                onVerified = { calls += it },
            )
        }
        return calls
    }

    @Test
    fun `a verified PIN goes on to the new number screen of the same flow`() {
        assertEquals(listOf<Any>(Screen.EnterNewMobileScreen(7)), run(PinVerificationState.PinVerified("next", "phone")))
    }

    @Test
    fun `a wrong PIN with attempts left says the PIN is incorrect, the last one says the user is blocked`() {
        assertEquals(
            listOf<Any>("attemptsLeft" to ResourceDisplayText(R.string.auth_enter_pin_incorrect_pin)),
            run(PinVerificationState.VerificationFailedButAttemptsLeft(2)),
        )
        assertEquals(
            listOf<Any>("noAttemptsLeft" to ResourceDisplayText(R.string.auth_enter_pin_blocked)),
            run(PinVerificationState.VerificationFailedAndNoAttemptsLeft),
        )
    }

    @Test
    fun `a server error shows the server's text`() {
        val text: DisplayText = ResourceDisplayText(R.string.generic_error_something_wrong)
        assertEquals(listOf<Any>("error" to text), run(PinVerificationState.Error(text)))
    }
}
