package co.fentetia.atlas.lps.cards.domain.usecase

import android.app.Activity
import co.fentetia.atlas.lps.cards.domain.config.LpsCardsDomainConfig
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.lending.navigator.LendingNavigatorImpl
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionActivity
import co.fentetia.atlas.lps.presentation.offerselection.navigation.LpsOfferSelectionNavigatorImpl
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyActivity
import co.fentetia.atlas.lps.presentation.purposesurvey.navigation.LpsPurposeSurveyNavigatorImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Withdrawing from a one-draw line: the line's purpose survey comes first when it has one, else the offer selection opens. */
@RunWith(RobolectricTestRunner::class)
class LpsWithdrawOneDrawUseCaseImplTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val useCase = LpsWithdrawOneDrawUseCaseImpl(
        LpsPurposeSurveyNavigatorImpl(activity), LpsOfferSelectionNavigatorImpl(activity), LendingNavigatorImpl(activity),
        LpsCardsDomainConfig.notImplementedConfig,
    )

    private fun line(surveyUrl: String?): AccountStatus.DrawAvailable {
        val limit = Money.fromMinorUnit(500000, CURRENCY_MX)
        return AccountStatus.DrawAvailable(
            5001, limit, Money.fromMinorUnit(0, CURRENCY_MX), limit, Money.fromMinorUnit(0, CURRENCY_MX), null, null,
            productType = ProductType.ONE_DRAW, minimumDrawAmount = Money.fromMinorUnit(50000, CURRENCY_MX), loanPurposeSurveyUrl = surveyUrl,
        )
    }

    @Test
    fun `a line with a purpose survey opens the survey, one without (or with an empty address) the offer selection`() {
        useCase.withdraw(line("survey/lps/purpose"))
        val survey = shadowOf(activity).nextStartedActivity
        assertEquals(LpsPurposeSurveyActivity::class.java.name, survey.component?.className)
        assertEquals("survey/lps/purpose", survey.getStringExtra("survey_url"))

        for (url in listOf(null, "")) {
            useCase.withdraw(line(url))
            assertEquals(LpsOfferSelectionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
    }
}
