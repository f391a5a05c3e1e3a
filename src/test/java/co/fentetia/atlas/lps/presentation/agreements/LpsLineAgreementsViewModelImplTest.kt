package co.fentetia.atlas.lps.presentation.agreements

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.lps.core.domain.model.LpsLineAgreementsCaller
import co.fentetia.atlas.lps.presentation.agreements.analytics.LpsLineAgreementsAnalyticsImpl_Factory
import co.fentetia.useragreement.UserAgreementRepoImpl
import co.fentetia.useragreement.data.ConsentMetadataToDomainMapperImpl
import co.fentetia.useragreement.data.ConsentsResponseToUserConsentsMapperImpl
import co.fentetia.useragreement.data.SignRequestDataToDomainMapperImpl
import co.fentetia.useragreement.data.SignRequestLocalDataSourceImpl
import co.fentetia.useragreement.data.UpdateUserConsentResponseToDomainMapperImpl
import co.fentetia.useragreement.mapper.UserAgreementFromRecordsMapper
import co.fentetia.useragreement.mapper.UserAgreementMapper
import co.fentetia.useragreement.service.UserAgreementRetrofit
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

/** The line's own agreement, opened from the line details, the borrowing history or a withdrawal. */
@RunWith(RobolectricTestRunner::class)
class LpsLineAgreementsViewModelImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl

    private val viewModel = LpsLineAgreementsViewModelImpl(
        UserAgreementRepoImpl(
            services.create(UserAgreementRetrofit::class.java) as UserAgreementRetrofit, Dispatchers.IO, settings,
            UserAgreementMapper(), UserAgreementFromRecordsMapper(), ConsentsResponseToUserConsentsMapperImpl(),
            UpdateUserConsentResponseToDomainMapperImpl(), SignRequestDataToDomainMapperImpl(), ConsentMetadataToDomainMapperImpl(),
            SignRequestLocalDataSourceImpl(context.getSharedPreferences("sign_requests", Context.MODE_PRIVATE)),
        ),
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
