package co.fentetia.atlas.lps.presentation.borrowingagreements

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsBorrowingAgreementsViewModel.Effect
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsBorrowingAgreementsViewModel.Event
import co.fentetia.atlas.lps.presentation.borrowingagreements.analytics.LpsBorrowingAgreementsAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.domain.model.DocumentContent
import co.fentetia.useragreement.domain.models.UserConsentRecordType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices
import standin.server.userAgreementRepo

/** A line's loan agreement or cover sheet: the record's document is shown, or opened in the document viewer when it is a stored file. */
@RunWith(RobolectricTestRunner::class)
class LpsBorrowingAgreementsViewModelImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl
    private val userId = settings.personId

    private val viewModel = LpsBorrowingAgreementsViewModelImpl(
        LpsBorrowingAgreementsAmplitudeAnalyticsImpl_Factory.get(),
        userAgreementRepo(context, services),
        Dispatchers.Unconfined,
    )

    private fun effectOf(event: Event.OnStart): Effect = runBlocking {
        withTimeout(10_000) {
            val first = async(Dispatchers.Unconfined) { viewModel.effects.first() }
            viewModel.onStart(event)
            first.await()
        }
    }

    @After
    fun stop() = server.close()

    @Test
    fun `the loan agreement's text is shown, and a stored document opens in the viewer`() = runBlocking {
        server.userAgreements.publishAgreement(userId, "borrowing_terms", "314-borrowing_terms", html = "<p>Line 314: repay by the due date.</p>")
        server.userAgreements.publishAgreement(userId, "onedraw_kfs_sanction_letter", "314-kfs", fileName = "kfs-314.pdf")

        viewModel.onStart(Event.OnStart("borrowing_terms", "314-borrowing_terms", LpsAgreementType.LOAN))
        val shown = withTimeout(10_000) { viewModel.viewState.first { it.agreementsContent.isNotEmpty() } }
        assertEquals(LpsBorrowingAgreementsViewState(false, "<p>Line 314: repay by the due date.</p>"), shown)

        val opened = effectOf(Event.OnStart("onedraw_kfs_sanction_letter", "314-kfs", LpsAgreementType.COVER_SHEET))
        assertEquals(
            Effect.NavigateToDocumentViewer(DocumentContent.PdfBrowsable.FromDss("kfs-314.pdf", UserConsentRecordType.ONEDRAW_KFS_SANCTION_LETTER)),
            opened,
        )
    }

    @Test
    fun `an agreement the server doesn't have is an error, and back finishes the screen`() {
        assertTrue(effectOf(Event.OnStart("borrowing_terms", "999", LpsAgreementType.LOAN)) is Effect.ShowError)
        assertEquals(false, viewModel.viewState.value.isLoading)

        viewModel.navigateBack()
        assertEquals(LpsBorrowingAgreementsScreenState.Finish, viewModel.screenState.value)
    }
}
