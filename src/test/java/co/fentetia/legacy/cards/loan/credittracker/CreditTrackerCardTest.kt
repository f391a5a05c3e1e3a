package co.fentetia.legacy.cards.loan.credittracker

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.legacy.cards.loan.credittracker.data.CreditTrackerCardApi
import co.fentetia.legacy.cards.loan.credittracker.data.CreditTrackerCardRepositoryImpl
import co.fentetia.legacy.cards.loan.credittracker.data.mapper.CreditTrackerCardDataMapper
import co.fentetia.legacy.cards.loan.credittracker.presentation.mapper.CreditTrackerCardUiMapper
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices
import java.util.Locale

/** The older home's credit builder tracker card: the user's ladder from the card endpoint, as the card lays it out. */
@RunWith(RobolectricTestRunner::class)
class CreditTrackerCardTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private val english = object : LocaleManager {
        override fun getCurrentLocale() = Locale.ENGLISH
        override fun getLocaleTag() = "en-KE"
        override fun getDisplayLanguages() = arrayListOf("English")
        override fun getSupportedLocales() = arrayListOf(Locale.ENGLISH)
        override fun applyLocale(targetContext: Context) {}
    }

    @Test
    fun `the card marks the rung the user borrows on, half way, and ends on graduation`() {
        StandInServer().start().use { server ->
            val services = server.signedUpServices(context)
            val settings = SecuritySettingsLegacy.getInstance(context)
            val repository = CreditTrackerCardRepositoryImpl(
                AppInfoDataFactory(context, settings), services.createService(CreditTrackerCardApi::class.java), english, settings,
                CreditTrackerCardDataMapper()
            )
            fun card() = CreditTrackerCardUiMapper().map(repository.getCardData("CreditBuilderMilestoneTrackerCard").blockingGet())

            server.legacyCards.climbLadder(settings.personId, repaid = 1, borrowing = true)
            card().let {
                assertEquals(listOf(false, true, false, false), it.milestonesList.map { m -> m.isActive })
                assertEquals(listOf(false, false, true, true), it.milestonesList.map { m -> m.isLocked })
                assertEquals(1.5F, it.steppedProgress)
                assertEquals("1000", it.activeLoan?.amountText)
                assertTrue(it.isFinalStepGraduation)
            }

            // Once that rung is repaid the next one is open to borrow: the card moves to it.
            server.legacyCards.climbLadder(settings.personId, repaid = 2, borrowing = false)
            assertEquals("2000", card().activeLoan?.amountText)
        }
    }
}
