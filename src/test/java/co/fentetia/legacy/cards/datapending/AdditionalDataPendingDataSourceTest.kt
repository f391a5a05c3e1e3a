package co.fentetia.legacy.cards.datapending

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.legacy.cards.datapending.data.AdditionalDataPendingDataSource
import co.fentetia.legacy.cards.datapending.data.AdditionalDataPendingDataToDomainMapper
import co.fentetia.legacy.cards.datapending.domain.AdditionalDataPendingModel
import co.fentetia.legacy.network.HttpClient
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/** The older home's additional data pending card: its data source reads what the server asks the session's user to send. */
@RunWith(RobolectricTestRunner::class)
class AdditionalDataPendingDataSourceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun `the card shows what the server asks for, with or without a description`() {
        StandInServer().start().use { server ->
            server.signedUpServices(context)
            val settings = SecuritySettingsLegacy.getInstance(context)
            val dataSource = AdditionalDataPendingDataSource(context, HttpClient(), settings, AdditionalDataPendingDataToDomainMapper(Gson()))

            // Nothing asked for: the server has no such card, which reaches the card as an error.
            assertEquals(404, (dataSource.fetchHomeCardData().test().await().errors().single() as InvalidResponseException).httpStatusCode)

            server.legacyCards.askForData(settings.personId, "Tell us about your income", "It takes a minute", "Start")
            assertEquals(AdditionalDataPendingModel("Tell us about your income", "It takes a minute", "Start"), dataSource.fetchHomeCardData().blockingGet())

            server.legacyCards.askForData(settings.personId, "Add a reference", null, "Add")
            assertEquals(AdditionalDataPendingModel("Add a reference", null, "Add"), dataSource.fetchHomeCardData().blockingGet())
        }
    }
}
