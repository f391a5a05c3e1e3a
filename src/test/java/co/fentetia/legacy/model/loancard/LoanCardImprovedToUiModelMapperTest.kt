package co.fentetia.legacy.model.loancard

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.datetime.DueDateFormatter
import co.fentetia.legacy.utilities.Utility
import co.fentetia.legacy.utilities.Utility.LoanCardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home loan card's content from the server's card: the days left until the due date (from the server's day,
 * not the device's) or the days overdue, and the description that names the due day or the overdue amount.
 */
@RunWith(RobolectricTestRunner::class)
class LoanCardImprovedToUiModelMapperTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val mapper = LoanCardImprovedToUiModelMapper(
        context,
        SecuritySettingsImpl(context.getSharedPreferences("loan_card_test", Context.MODE_PRIVATE)),
        DueDateFormatter(context)
    )

    private fun card(type: LoanCardType, today: String, dueDate: String) =
        LoanCardImprovedModel(LoanCardModel(currentLocalDate = today, moneyFormat = "no decimal")).apply {
            loanCardType = type
            this.dueDate = dueDate
            amountOverdueInstallments = 350.0
        }

    @Test
    fun `a loan on time shows the days left and the due day, an overdue one the days late and the amount`() {
        val onTime = mapper.map(card(LoanCardType.LOAN_ON_TIME, today = "2024-05-01", dueDate = "2024-05-04"))
        assertEquals("Due in 3 days", onTime.dueIn)
        assertEquals("Pay by " + Utility.formatDayMonth("2024-05-04"), onTime.description)

        val overdue = mapper.map(card(LoanCardType.LOAN_PAYMENT_OVERDUE, today = "2024-05-06", dueDate = "2024-05-04"))
        assertEquals("2 days overdue", overdue.dueIn)
        assertTrue(overdue.description!!, overdue.description!!.endsWith("350 is overdue"))
    }
}
