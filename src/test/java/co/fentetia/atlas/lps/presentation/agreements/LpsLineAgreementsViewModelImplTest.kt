package co.fentetia.atlas.lps.presentation.agreements

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.lps.core.domain.model.LpsLineAgreementsCaller
import co.fentetia.atlas.lps.presentation.agreements.analytics.LpsLineAgreementsAnalyticsImpl_Factory
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices
import standin.server.userAgreementRepo

/** The line's own agreement, opened from the line details, the borrowing history or a withdrawal. */
@RunWith(RobolectricTestRunner::class)
class LpsLineAgreementsViewModelImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl

    private val viewModel = LpsLineAgreementsViewModelImpl(
        userAgreementRepo(context, services, Dispatchers.IO),
        LpsLineAgreementsAnalyticsImpl_Factory.instance.get(),
    )

    @After
    fun stop() = server.close()

    @Test
    fun `the line's agreement is shown, and one the server doesn't have is an error that a retry clears`() {
        var errors = 0
        viewModel.errorEvent.observeForever { errors++ }
        viewModel.openLineAgreements(77L, LpsLineAgreementsCaller.LINE_DETAILS)
        // The request answers on another thread: waits for its result on the main thread.
        idleMainLooperUntil { errors > 0 }
        assertNull(viewModel.agreements.value)
        assertEquals(1, errors)

        server.userAgreements.publishLineAgreement(77L, "<h1>Line agreement</h1><p>Credit line 77</p>")
        viewModel.fetchLineAgreements()
        idleMainLooperUntil { viewModel.agreements.value != null }
        assertEquals("<h1>Line agreement</h1><p>Credit line 77</p>", viewModel.agreements.value)
        assertEquals(1, errors)
    }
}
