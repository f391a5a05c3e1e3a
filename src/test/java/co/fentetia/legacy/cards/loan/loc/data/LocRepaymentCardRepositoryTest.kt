package co.fentetia.legacy.cards.loan.loc.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.legacy.cards.loan.loc.data.mapper.LocRepaymentCardDataMapper
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentStatus
import co.fentetia.legacy.cyc.util.CycTutorialShowDialogHelper
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.waiver.domain.models.WaiverInfo
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices
import java.util.Locale

/** The older home's line of credit repayment card: its repository reads the session's line from the card endpoint. */
@RunWith(RobolectricTestRunner::class)
class LocRepaymentCardRepositoryTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private val english = object : LocaleManager {
        override fun getCurrentLocale() = Locale.ENGLISH
        override fun getLocaleTag() = "en-KE"
        override fun getDisplayLanguages() = arrayListOf("English")
        override fun getSupportedLocales() = arrayListOf(Locale.ENGLISH)
        override fun applyLocale(targetContext: Context) {}
    }

    @Test
    fun `the card shows what the line owes and where its repayment stands on the server's day`() {
        StandInServer().start().use { server ->
            val services = server.signedUpServices(context)
            val settings = SecuritySettingsLegacy.getInstance(context)
            val repository = LocRepaymentCardRepositoryImpl(
                AppInfoDataFactory(context, settings), services.createService(LocRepaymentCardApi::class.java), english, settings,
                LocRepaymentCardDataMapper(), CycTutorialShowDialogHelper(context)
            )
            val drawn = java.time.LocalDate.now().minusDays(3)

            server.legacyCards.drawLine(settings.personId, 1000.0, drawn)
            repository.getCardData().blockingGet().let {
                assertEquals(MoneyConverter.toMoney(1050.0), it.loanAmount)
                assertEquals(LocRepaymentStatus.BEFORE_REPAYMENT_DATE, it.repaymentStatus)
                assertEquals(LocalDate(drawn.year, drawn.monthValue, drawn.dayOfMonth).plusDays(7), it.targetRepaymentDate)
            }

            // A granted waiver comes off the balance; one only offered leaves it as it is.
            server.legacyCards.offerWaiver(settings.personId)
            assertEquals(MoneyConverter.toMoney(1050.0), repository.getCardData().blockingGet().loanAmount)
            server.legacyCards.grantWaiver(settings.personId, 200.0, java.time.LocalDate.now().plusDays(5))
            repository.getCardData().blockingGet().let {
                assertEquals(MoneyConverter.toMoney(850.0), it.loanAmount)
                assertEquals(MoneyConverter.toMoney(850.0), (it.waiverInfo as WaiverInfo.Active).dueAmount)
            }

            // Past the last tier the server has charged the late fee: the line is late.
            server.legacyCards.drawLine(settings.personId, 1000.0, java.time.LocalDate.now().minusDays(31))
            repository.getCardData().blockingGet().let {
                assertEquals(LocRepaymentStatus.LATE, it.repaymentStatus)
                assertEquals(MoneyConverter.toMoney(50.0), it.lateFees)
                assertEquals(MoneyConverter.toMoney(1200.0), it.loanAmount)
            }
        }
    }
}
