package co.fentetia.atlas.android.core.otp.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.otp.model.OtpAttemptRecord
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorage.OtpAttemptsStorageMode
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorageHelper
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorageImpl
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsChecker.OtpState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How often a phone number may ask for an OTP: the cooldown, the block and the expiry of old attempts. */
@RunWith(RobolectricTestRunner::class)
class OtpAttemptsCheckerImplTest {

    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("otp_attempts_test", Context.MODE_PRIVATE)
    private val storage = OtpAttemptsStorageImpl(OtpAttemptsStorageHelper(preferences))
    private val checker = OtpAttemptsCheckerImpl(storage)
    private val phone = "5512345678"
    private val mode = OtpAttemptsStorageMode.CASHOUT

    private fun attemptsAgo(vararg millisAgo: Long, number: String = phone) {
        val now = System.currentTimeMillis()
        val records = storage.getOtpAttemptsList(mode) + OtpAttemptRecord(number, millisAgo.map { now - it })
        storage.saveOtpAttemptsList(records, mode)
    }

    @Test
    fun `a number that never asked may ask`() {
        assertEquals(OtpState.ALLOWED, checker.getOtpState(phone, mode))
    }

    @Test
    fun `a number waits out the cooldown after an attempt`() {
        checker.recordAttempt(phone, mode)

        assertEquals(OtpState.ON_TIMEOUT, checker.getOtpState(phone, mode))
        assertTrue(checker.getRemainingCooldown(phone, mode) in 1..65_000)
        assertEquals(OtpState.ALLOWED, checker.getOtpState(phone, OtpAttemptsStorageMode.SIGN_UP))
    }

    @Test
    fun `the cooldown ends after 65 seconds`() {
        attemptsAgo(70_000)

        assertEquals(OtpState.ALLOWED, checker.getOtpState(phone, mode))
    }

    @Test
    fun `five attempts in a few minutes block the number`() {
        attemptsAgo(240_000, 180_000, 120_000, 90_000, 70_000)

        assertEquals(OtpState.BLOCKED, checker.getOtpState(phone, mode))
    }

    @Test
    fun `attempts older than three hours are dropped, other numbers kept`() {
        val fourHours = 4 * 60 * 60 * 1000L
        attemptsAgo(fourHours + 4, fourHours + 3, fourHours + 2, fourHours + 1, fourHours)
        attemptsAgo(10_000, number = "5587654321")

        assertEquals(OtpState.ALLOWED, checker.getOtpState(phone, mode))
        assertEquals(listOf("5587654321"), storage.getOtpAttemptsList(mode).map { it.phoneNumber })
    }
}
