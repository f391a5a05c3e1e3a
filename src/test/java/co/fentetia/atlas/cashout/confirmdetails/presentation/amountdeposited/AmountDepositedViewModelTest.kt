package co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited

import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.MultidrawCashoutDetails
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.PhFormat
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.preferences.SecurePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cash out, amount deposited: the dialog shows the account masked, and dismissing it forgets the account. */
@RunWith(RobolectricTestRunner::class)
class AmountDepositedViewModelTest {
    // SecurePreferences needs the device salt, which the app sets at its start
    init { Salt.salt = "device-id-1" }

    private val preferences = SecurePreferences(ApplicationProvider.getApplicationContext())
    private val viewModel = AmountDepositedViewModelImpl(AmountDepositedUiMapper(), LpsStorageImpl(preferences))

    private val details = ConfirmDetailsData(
        cashoutDetails = CashoutDetail(0L, null, Money.fromMajorUnit(10.0, CURRENCY_PH), Money.fromMajorUnit(500.0, CURRENCY_PH)),
        cashoutType = MultidrawCashoutDetails(accountId = 1L, drawId = 2L),
        cashoutOutlet = CashoutOutlet(CashoutChannelId.values().first()),
        savedInput = CashoutSavedInput(CashoutSavedInput.Input.Empty),
        recipientInfo = RecipientInfo("Ana Cruz", PhoneNumber.create(PhFormat, "9171234567")),
    )

    @Test
    fun `the deposited account shows with all but its last four characters masked, at once`() {
        viewModel.bindDeposited(AmountDeposited(details, "0712345678"))

        val shown = viewModel.uiModelLiveData.value
        assertNotNull(shown)
        assertEquals("XXXXXX5678", shown!!.account)
        assertEquals(details, shown.confirmDetailsData)
    }

    @Test
    fun `an account of four characters or fewer shows unmasked`() {
        viewModel.bindDeposited(AmountDeposited(details, "5678"))
        assertEquals("5678", viewModel.uiModelLiveData.value!!.account)
    }

    @Test
    fun `dismissing clears the stored account`() {
        preferences.edit().putString("lps_account_details", "0712345678").commit()

        viewModel.clearStoredAccount()

        assertEquals("", preferences.getString("lps_account_details", null))
    }
}
