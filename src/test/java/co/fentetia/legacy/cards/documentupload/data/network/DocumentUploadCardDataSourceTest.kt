package co.fentetia.legacy.cards.documentupload.data.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.legacy.cards.documentupload.data.network.mapper.DocumentUploadCardToDomainMapper
import co.fentetia.legacy.network.HttpClient
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/** The older home's document upload card: its data source posts the card's request with the legacy JSON client. */
@RunWith(RobolectricTestRunner::class)
class DocumentUploadCardDataSourceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun `the card shows the deadline by which the server asked the session's user for documents`() {
        StandInServer().start().use { server ->
            server.signedUpServices(context)
            val settings = SecuritySettingsLegacy.getInstance(context)
            val dataSource = DocumentUploadCardDataSourceImpl_Factory.newInstance(
                context, HttpClient(), settings, DocumentUploadCardToDomainMapper()
            )

            // Nothing asked for yet: the server has no such card, which reaches the card as an error.
            val error = dataSource.getCardData().test().await().errors().single()
            assertEquals(404, (error as InvalidResponseException).httpStatusCode)

            server.legacyCards.requestDocuments(settings.personId, "2026-03-01T10:00:00Z")
            assertEquals(LocalDate(2026, 3, 1), dataSource.getCardData().blockingGet().deadline)
        }
    }
}
