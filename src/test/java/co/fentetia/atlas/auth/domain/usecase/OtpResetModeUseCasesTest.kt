package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.datasource.OtpResetModeLocalDataSource
import co.fentetia.atlas.auth.data.repo.OtpResetModeRepoImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The OTP step records whether it runs for a PIN reset (StatesManager saves the mode when it opens the
 * OTP screen); the PIN screens read it back through the same repo.
 */
class OtpResetModeUseCasesTest {
    private val repo = OtpResetModeRepoImpl(OtpResetModeLocalDataSource())
    private val save: SaveResetModeUseCase = SaveResetModeUseCaseImpl(repo)
    private val isResetMode: IsOtpResetModeUseCase = IsOtpResetModeUseCaseImpl(repo)

    @Test
    fun `the saved mode is the one read back`() {
        save.save(true)
        assertTrue(isResetMode.isOtpResetMode())

        save.save(false)
        assertFalse(isResetMode.isOtpResetMode())
    }
}
