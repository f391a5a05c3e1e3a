package co.fentetia.atlas.lps.presentation.agreements

import android.content.Context
import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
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

    /** Lets the request finish and its result reach the main thread. */
    private fun settle() = repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    @After
    fun stop() = server.close()

    @Test
    fun `the line's agreement is shown, and one the server doesn't have is an error that a retry clears`() {
        var errors = 0
        viewModel.errorEvent.observeForever { errors++ }
        viewModel.openLineAgreements(77L, LpsLineAgreementsCaller.LINE_DETAILS)
        settle()
        assertNull(viewModel.agreements.value)
        assertEquals(1, errors)

        server.userAgreements.publishLineAgreement(77L, "<h1>Line agreement</h1><p>Credit line 77</p>")
        viewModel.fetchLineAgreements()
        settle()
        assertEquals("<h1>Line agreement</h1><p>Credit line 77</p>", viewModel.agreements.value)
        assertEquals(1, errors)
    }
}
