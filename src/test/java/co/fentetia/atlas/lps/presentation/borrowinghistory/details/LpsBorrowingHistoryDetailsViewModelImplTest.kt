package co.fentetia.atlas.lps.presentation.borrowinghistory.details

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.lps.core.domain.model.LpsAgreement
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.domain.usecase.GetFileNameFromUrlUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.LpsLineAgreementsViewerUseCaseImpl
import co.fentetia.atlas.lps.presentation.agreements.LpsLineAgreementsActivity
import co.fentetia.atlas.lps.presentation.agreements.LpsLineAgreementsNavigatorImpl
import co.fentetia.atlas.lps.presentation.borrowingagreements.navigation.LpsBorrowingAgreementsNavigatorImpl
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.analytics.LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.domain.GetBrowsableConsentsUseCaseImpl
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.mapper.AgreementsUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.mapper.LpsBorrowingHistoryDetailsBreakdownUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.mapper.LpsBorrowingHistoryDetailsUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.config.BorrowingHistoryDetailsUiConfig
import co.fentetia.atlas.lps.presentation.domain.LpsDomainConfig
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl
import co.fentetia.views.resourceresolver.StringResourceResolver
import java.util.Date
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer
import standin.server.signedUpServices
import standin.server.userAgreementRepo

/** A past borrowing of the line: its details name the customer and how it was repaid, and its agreement opens. */
@RunWith(RobolectricTestRunner::class)
class LpsBorrowingHistoryDetailsViewModelImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val config = BorrowingHistoryDetailsUiConfig.STANDARD

    private val viewModel = LpsBorrowingHistoryDetailsViewModelImpl(
        LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl_Factory().get(),
        LpsLineAgreementsViewerUseCaseImpl(LpsLineAgreementsNavigatorImpl(activity), LpsBorrowingAgreementsNavigatorImpl(activity)),
        GetBrowsableConsentsUseCaseImpl(
            LpsDomainConfig.checkableTexts,
            GetUserConsentsUseCaseImpl(userAgreementRepo(context, server.signedUpServices(context))),
        ),
        LpsBorrowingHistoryDetailsUiModelMapperImpl(
            StringResourceResolver(context),
            LpsBorrowingHistoryDetailsBreakdownUiModelMapperImpl(config),
            AgreementsUiModelMapperImpl(config),
        ),
        GetFileNameFromUrlUseCaseImpl(),
    )

    @After
    fun stop() = server.close()

    private val money = Money.fromMajorUnit(100.0, CURRENCY_MX)

    @Test
    fun `a borrowing repaid late shows its customer, status and rows, and its line agreement opens`() {
        val history = LpsBorrowingHistory(
            activationDate = Date(0), amount = money, status = LpsBorrowingHistory.Status.LATE, customerId = 42,
            balance = money, interest = money, interestRate = 0.1, interestTax = money, interestTaxRate = 0.0,
            processingFee = LpsBorrowingHistory.OptionalAmount.NotApplicable, processingFeeRate = 0.0, processingFeeTaxRate = 0.0,
            lateFee = money, lateFeeRate = 0.0, payments = money, dueDate = Date(86_400_000L * 30), productType = null,
            productName = "line", userAgreement = LpsAgreement.Multidraw(77L), coverSheet = null, id = 9,
        )

        viewModel.onEvent(LpsBorrowingHistoryDetailsViewModel.Event.OnStart(history))
        var model = viewModel.effectsLiveData.value
        repeat(200) {
            if (model?.title == null) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(10)
                model = viewModel.effectsLiveData.value
            }
        }

        val title = model!!.title!!
        assertEquals(context.getString(R.string.lps_borrowing_history_customer, 42L), title.customer)
        assertEquals(context.getString(R.string.lps_borrowing_history_repaid_late), title.status)
        assertEquals(R.drawable.bg_borrowing_history_details_repaid_late, title.statusBackground)
        val rows = model!!.breakdown!!.items.map { it.label }
        assertEquals(6, rows.size)
        assertEquals(R.string.lps_borrowing_history_activation_date, (rows.first() as co.fentetia.m3.theme.models.ResourceDisplayText).resourceId)
        assertEquals(R.string.lps_borrowing_history_due_date, (rows.last() as co.fentetia.m3.theme.models.ResourceDisplayText).resourceId)

        val agreement = model!!.agreements!!.agreementWithButton!!
        viewModel.onEvent(LpsBorrowingHistoryDetailsViewModel.Event.OnViewAgreementClicked(agreement))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(LpsLineAgreementsActivity::class.java.name, opened.component!!.className)
        assertEquals(77L, opened.getLongExtra("KEY_LINE_AGREEMENT_ID", 0))
    }
}
