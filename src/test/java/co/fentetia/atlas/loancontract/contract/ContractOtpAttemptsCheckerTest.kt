package co.fentetia.atlas.loancontract.contract

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.otp.model.OtpAttemptRecord
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorage.OtpAttemptsStorageMode
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorageHelper
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorageImpl
import co.fentetia.atlas.loancontract.contract.ContractOtpAttemptsChecker.ContractOtpState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The contract's signing code: a number waits 65 seconds after an attempt on the contract, other flows' attempts aside. */
@RunWith(RobolectricTestRunner::class)
class ContractOtpAttemptsCheckerTest {

    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("contract_otp_attempts_test", Context.MODE_PRIVATE)
    private val storage = OtpAttemptsStorageImpl(OtpAttemptsStorageHelper(preferences))
    private val checker = ContractOtpAttemptsChecker(storage)
    private val phone = "5512345678"

    @Test
    fun `a contract attempt holds the number until the cooldown ends`() {
        assertFalse(checker.isOtpBlocked(phone))

        checker.recordAttempt(phone, OtpAttemptsStorageMode.CASHOUT)
        assertEquals(ContractOtpState.ALLOWED, checker.getOtpState(phone))

        checker.recordAttempt(phone, OtpAttemptsStorageMode.LOAN_CONTRACT)
        assertEquals(ContractOtpState.ON_TIMEOUT, checker.getOtpState(phone))
        assertTrue(checker.isOtpBlocked(phone))

        val ago = System.currentTimeMillis() - 70_000
        storage.saveOtpAttemptsList(listOf(OtpAttemptRecord(phone, listOf(ago - 60_000, ago))), OtpAttemptsStorageMode.LOAN_CONTRACT)
        assertEquals(ContractOtpState.ALLOWED, checker.getOtpState(phone))
    }
}
