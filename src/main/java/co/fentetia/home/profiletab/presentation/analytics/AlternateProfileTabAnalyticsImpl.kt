/*
 * Records profile tab analytics. The base class is configured with a parameterless screen-view
 * event and a card-click event with three parameters, and each click method fills those parameters
 * before tracking. Anvil binds it as the app-scoped AlternateAnalytics.
 */
package co.fentetia.home.profiletab.presentation.analytics

import analyticsbase.BaseAnalytics
import co.fentetia.atlas.android.core.analytics.track
import co.fentetia.atlas.config.Country
import com.squareup.anvil.annotations.ContributesBinding
import di.AppScope
import javax.inject.Inject

private const val PROFILE_SCREEN_VIEWED = "profile_screen_viewed"
private const val PROFILE_CARD_CLICKED = "profile_card_clicked"
private const val CARD_TYPE = "card_type"
private const val CARD_CLICK_CTA_TYPE = "card_click_cta_type"
private const val CARD_CLICK_CTA_TEXT = "card_click_cta_text"
private const val PROFILE = "profile"

@ContributesBinding(AppScope::class, boundType = AlternateAnalytics::class)
class AlternateProfileTabAnalyticsImpl @Inject constructor() : BaseAnalytics({
    // Declares the tracked events and their parameters.
    event(PROFILE_SCREEN_VIEWED)
    eventWithParams(PROFILE_CARD_CLICKED) {
        param(CARD_TYPE)
        param(CARD_CLICK_CTA_TYPE)
        param(CARD_CLICK_CTA_TEXT)
    }
}), AlternateAnalytics {
    override fun trackProfileScreenViewed() {
        // The screen view event sends no parameters and, like both click events, is tracked with
        // Country.PH.
        track(PROFILE_SCREEN_VIEWED, Country.PH)
    }

    override fun trackCardClicked(cardType: String, ctaText: String) {
        // All three parameters are set on the click event before track runs; the CTA type "card"
        // marks a tap on a card row.
        setEventParam(PROFILE_CARD_CLICKED, CARD_TYPE, cardType)
        setEventParam(PROFILE_CARD_CLICKED, CARD_CLICK_CTA_TYPE, "card")
        setEventParam(PROFILE_CARD_CLICKED, CARD_CLICK_CTA_TEXT, ctaText)
        track(PROFILE_CARD_CLICKED, Country.PH)
    }

    override fun trackContactUsClicked() {
        // Contact us reuses the card click event with fixed values: card type "profile", CTA type
        // "link" instead of "card", and text "contact us".
        setEventParam(PROFILE_CARD_CLICKED, CARD_TYPE, PROFILE)
        setEventParam(PROFILE_CARD_CLICKED, CARD_CLICK_CTA_TYPE, "link")
        setEventParam(PROFILE_CARD_CLICKED, CARD_CLICK_CTA_TEXT, "contact us")
        track(PROFILE_CARD_CLICKED, Country.PH)
    }
}
