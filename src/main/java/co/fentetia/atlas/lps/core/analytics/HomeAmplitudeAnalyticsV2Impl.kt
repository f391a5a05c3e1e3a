/*
 * Sends Home screen Amplitude events through the AmplitudeAnalyticsV2 base class. The constructor
 * passes the base a definitions block that names the properties a screen-view event and a click
 * event may carry. Each log method calls logScreenViewed or logClick with a block. That block
 * first puts the method's own fixed properties and then, when account data was loaded, adds that
 * data with amounts formatted according to showAmountWithDecimals.
 */
package co.fentetia.atlas.lps.core.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.build
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.atlas.android.core.analytics.HomeAnalyticsData
import co.fentetia.atlas.android.core.analytics.applyToProperties
import co.fentetia.atlas.lps.core.data.repository.HomeAnalyticsDataRepoImpl
import co.fentetia.atlas.lps.core.domain.usecase.GetHomeAnalyticsDataUseCase
import co.fentetia.atlas.lps.core.domain.usecase.GetHomeAnalyticsDataUseCaseImpl
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Home amplitude analytics that uses the definition API
 */
@ContributesBinding(AppScope::class, HomeAmplitudeAnalyticsV2::class)
class HomeAmplitudeAnalyticsV2Impl constructor(
    useCase: GetHomeAnalyticsDataUseCase,
    private val showAmountWithDecimals: Boolean
) : AmplitudeAnalyticsV2(
    screenId = AmplitudeScreenId.HOME,
    definitionsBuilderBlock = {
        build(it) {
            // A screen view may carry these ten properties. addPropertyWithoutValues registers
            // only the names, and the log methods supply the values when an event is sent.
            screenViewed {
                addPropertyWithoutValues("home_section")
                addPropertyWithoutValues("product_type")
                addPropertyWithoutValues("loan_state")
                addPropertyWithoutValues("loan_application_id")
                addPropertyWithoutValues("outstanding_balance")
                addPropertyWithoutValues("target_due_date")
                addPropertyWithoutValues("days_past_target_due_date")
                addPropertyWithoutValues("late_fee")
                addPropertyWithoutValues("loan_installments_count")
                addPropertyWithoutValues("loan_installments_number")
            }

            // A click may carry the same ten properties plus card_type, lps_state, cta_type,
            // cta_text and kyc_state.
            click {
                addPropertyWithoutValues("home_section")
                addPropertyWithoutValues("product_type")
                addPropertyWithoutValues("loan_state")
                addPropertyWithoutValues("loan_application_id")
                addPropertyWithoutValues("outstanding_balance")
                addPropertyWithoutValues("target_due_date")
                addPropertyWithoutValues("days_past_target_due_date")
                addPropertyWithoutValues("late_fee")
                addPropertyWithoutValues("loan_installments_count")
                addPropertyWithoutValues("loan_installments_number")
                addPropertyWithoutValues("card_type")
                addPropertyWithoutValues("lps_state")
                addPropertyWithoutValues("cta_type")
                addPropertyWithoutValues("cta_text")
                addPropertyWithoutValues("kyc_state")
            }
        }
    }
), HomeAmplitudeAnalyticsV2 {

    // Loaded once while the object is built, so every later event reuses the same account data.
    // The double cast throws for any other use case or repository implementation, and a failing
    // getAccountData also throws. In either case the failure is reported, the value stays null and
    // events are sent with only their own properties.
    private val analyticsData: HomeAnalyticsData? =
        runCatching {
            ((useCase as GetHomeAnalyticsDataUseCaseImpl).repository as HomeAnalyticsDataRepoImpl).getAccountData()
        }.onFailure {
            Logger.reportMessage(
                "Failed to get LPS analytics data",
                it.message,
                this
            )
        }.getOrNull()

    // Not declared in HomeAmplitudeAnalyticsV2, so callers need the concrete type. The button text
    // also serves as the CTA key.
    fun logHelpCenterClicked(ctaText: String) {
        logClick(
            ctaKey = ctaText,
            block = {
                putProperty("help_center", "card_type")
                analyticsData?.applyToProperties(this, showAmountWithDecimals)
            }
        )
    }

    // Tags the view with the credit home section before adding account data.
    override fun logHomeViewedEvent() {
        logScreenViewed(
            block = {
                putProperty("credit", "home_section")
                analyticsData?.applyToProperties(this, showAmountWithDecimals)
            }
        )
    }

    // Uses a fixed get_started CTA key with card_type set to invite.
    override fun logInviteCardClicked() {
        logClick(
            ctaKey = "get_started",
            block = {
                putProperty("invite", "card_type")
                analyticsData?.applyToProperties(this, showAmountWithDecimals)
            }
        )
    }

    // putProperty takes the value first and the property name second. For example, lpsState DRAWN
    // puts drawn under lps_state, and card_type is fixed to loan_state in this method.
    override fun logLpsCardClickedEvent(lpsState: LpsCardAnalyticsState, ctaKey: String, ctaType: String?, ctaText: String?) {
        logClick(
            ctaKey = ctaKey,
            block = {
                putProperty("loan_state", "card_type")
                putProperty(lpsState.text, "lps_state")
                putProperty(ctaType, "cta_type")
                putProperty(ctaText, "cta_text")
                analyticsData?.applyToProperties(this, showAmountWithDecimals)
            }
        )
    }

    companion object
}
