package co.fentetia.atlas.lps.cards.domain.usecase

import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule.AmortizationProjection.Cycle.CycleState
import co.fentetia.atlas.lps.core.domain.usecase.ShouldShowDismissalComponentUseCaseImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.preferences.SecurePreferences
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Dismissing the due-information banner, and when the late-fee pop-up shows. */
@RunWith(RobolectricTestRunner::class)
class LpsDismissalRulesTest {
    // SecurePreferences needs the device salt, which the app sets at its start
    init { Salt.salt = "device-id-1" }

    private val preferences = SecurePreferences(ApplicationProvider.getApplicationContext())
    private val repo = LpsDismissalRepoImpl(LpsStorageImpl(preferences), Dispatchers.Unconfined)

    private fun mxn(amount: Double) = Money.fromMajorUnit(amount, CURRENCY_MX)

    @Test
    fun `dismissing the due banner stores the flag with the cycle state it was dismissed in`() = runBlocking {
        repo.markDueInformationCardDismissed(true, CycleState.OVERDUE)
        assertEquals(true, preferences.getBoolean("lps_due_information_card_dismissed", false))
        assertEquals("over_due", preferences.getString("lps_last_cycle_state", null))

        repo.markDueInformationCardDismissed(false, null)
        assertEquals(false, preferences.getBoolean("lps_due_information_card_dismissed", true))
        assertEquals("", preferences.getString("lps_last_cycle_state", null))
    }

    @Test
    fun `the late-fee pop-up shows only for a drawn line with a repayment schedule`() = runBlocking {
        val popUp = ShouldShowLateFeePopUpUseCaseImpl(ShouldShowDismissalComponentUseCaseImpl(), repo)
        assertFalse(popUp.execute(AccountStatus.Approved(mxn(5000.0))))

        val drawnWithoutSchedule = AccountStatus.Drawn(
            accountId = 7L,
            targetDueDate = Date(),
            payoffAmount = mxn(1200.0),
            maxPayoffAmount = mxn(1200.0),
            totalServicesFees = mxn(0.0),
            productType = ProductType.INSTALLMENTS,
            lateFeeOn = Date(),
            lateFee = mxn(0.0),
        )
        assertFalse(popUp.execute(drawnWithoutSchedule))
    }
}
