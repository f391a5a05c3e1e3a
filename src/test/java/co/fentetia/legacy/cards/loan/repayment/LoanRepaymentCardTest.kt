package co.fentetia.legacy.cards.loan.repayment

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.legacy.cards.loan.repayment.data.network.LoanRepaymentCardApi
import co.fentetia.legacy.cards.loan.repayment.data.network.LoanRepaymentCardDataSourceImpl_Factory
import co.fentetia.legacy.cards.loan.repayment.data.network.mapper.RepaymentDataMapper
import co.fentetia.legacy.cards.loan.repayment.domain.model.getOutstandingLoanAmount
import co.fentetia.legacy.cards.loan.repayment.domain.model.hasOverdueInstallment
import co.fentetia.legacy.cards.loan.repayment.presentation.mapper.ColorForDaysLeftText.GREY
import co.fentetia.legacy.cards.loan.repayment.presentation.mapper.ColorForDaysLeftText.ORANGE
import co.fentetia.legacy.cards.loan.repayment.presentation.mapper.ColorForDaysLeftText.RED
import co.fentetia.legacy.cards.loan.repayment.presentation.mapper.UiInstallmentMapper
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices
import java.time.LocalDate
import java.util.Locale

/** The older home's installment loan repayment card: the session's installments from the card endpoint, as the card lists them. */
@RunWith(RobolectricTestRunner::class)
class LoanRepaymentCardTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private val english = object : LocaleManager {
        override fun getCurrentLocale() = Locale.ENGLISH
        override fun getLocaleTag() = "en-KE"
        override fun getDisplayLanguages() = arrayListOf("English")
        override fun getSupportedLocales() = arrayListOf(Locale.ENGLISH)
        override fun applyLocale(targetContext: Context) {}
    }

    @Test
    fun `an installment past its due date shows as overdue until it is repaid, the one due this week in orange`() {
        StandInServer().start().use { server ->
            val services = server.signedUpServices(context)
            val settings = SecuritySettingsLegacy.getInstance(context)
            val card = LoanRepaymentCardDataSourceImpl_Factory.newInstance(
                AppInfoDataFactory(context, settings), services.createService(LoanRepaymentCardApi::class.java), english, settings,
                RepaymentDataMapper()
            )
            val rows = UiInstallmentMapper(context)

            // 1000 with its fee in four weekly installments of 300; the first fell due three days ago.
            server.legacyCards.disburseInstallmentLoan(settings.personId, 1000.0, 4, LocalDate.now().minusDays(10))
            card.getCardData().blockingGet().let {
                assertTrue(it.hasOverdueInstallment())
                assertEquals(listOf(RED, ORANGE, GREY, GREY), rows.map(it.installments, it.generatedAt).map { row -> row.colorForDaysLeftText })
            }

            server.legacyCards.repayInstallmentLoan(settings.personId, 300.0)
            card.getCardData().blockingGet().let {
                assertFalse(it.hasOverdueInstallment())
                assertEquals(listOf(ORANGE, GREY, GREY), rows.map(it.installments, it.generatedAt).map { row -> row.colorForDaysLeftText })
                assertEquals(900.0, it.getOutstandingLoanAmount(), 0.0)
            }
        }
    }
}
