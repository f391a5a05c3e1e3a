package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.cashout.confirmdetails.domain.VerifyClabeUseCase
import co.fentetia.atlas.cashout.confirmdetails.domain.VerifyUserInputUseCase
import co.fentetia.atlas.cashout.confirmdetails.domain.VerifyUserInputUseCaseImpl
import co.fentetia.views.resourceresolver.StringResourceResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cash out, confirm details: the account field is checked as the user types it. */
@RunWith(RobolectricTestRunner::class)
class ClabeInputValidationTest {
    private val useCase: VerifyUserInputUseCase = VerifyUserInputUseCaseImpl()
    private val mapper = ClabeVerificationResultToUiModelMapper(StringResourceResolver(ApplicationProvider.getApplicationContext()))

    private fun typed(input: String) = mapper.map(useCase.validateInput(input, allowValidationSkip = true))

    @Test
    fun `while typing a short number shows no error, a wrong length does, a full one is valid`() {
        assertTrue(typed("0321").isValid)
        assertNull(typed("0321").error)

        val wrongLength = typed("032180000118")
        assertFalse(wrongLength.isValid)
        assertEquals("Enter a valid account or card number", wrongLength.error)

        assertTrue(typed("4111111111111111").isValid)
        assertTrue(typed("032180000118359719").isValid)
    }

    @Test
    fun `without skipping a short number is invalid`() {
        assertEquals(VerifyClabeUseCase.Result.Invalid, useCase.validateInput("0321", allowValidationSkip = false))
        assertEquals(VerifyClabeUseCase.Result.Invalid, useCase.validateInput("", allowValidationSkip = false))
    }
}
