/*
 * Reports learn tab analytics. The Analytics base receives a schema declaring a screen-view event
 * and a card-click event with three parameters. Each method logs its event with country PH. Anvil
 * binds this class as LearnTabAnalytics in activity scope.
 */
package co.fentetia.home.learntab.presentation.analytics

import co.fentetia.analytics.Analytics
import co.fentetia.atlas.android.core.analytics.logEvent
import co.fentetia.atlas.config.Country
import com.squareup.anvil.annotations.ContributesBinding
import di.ActivityScope
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = LearnTabAnalytics::class)
class LearnTabAnalyticsImpl @Inject constructor() :
    Analytics(
        {
            screenViewed("learn_screen_viewed")

            event("learn_card_clicked") {
                param("card_type")
                param("card_click_cta_type")
                param("card_click_cta_text")
            }
        },
    ),
    LearnTabAnalytics {

    override fun logScreenViewed() {
        logEvent("learn_screen_viewed", Country.PH)
    }

    // All three parameters declared for this event in the schema are set before logEvent, each
    // with a fixed value.
    override fun logCardClicked() {
        addParam("learn_card_clicked", "card_type", "help_center")
        addParam("learn_card_clicked", "card_click_cta_type", "card")
        addParam("learn_card_clicked", "card_click_cta_text", "help_center")
        logEvent("learn_card_clicked", Country.PH)
    }
}
