/*
 * Declares the two analytics events for the payment plan intro screen: a screen view with no
 * property keys and a call-to-action click carrying outstanding_balance. It adds no methods beyond
 * the InfoAnalytics binding.
 */
package co.fentetia.payment.plans.impl.create.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.usersession.data.uxcam.UxCamSessionController
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = InfoAnalytics::class)
class InfoAnalyticsImpl @Inject constructor(
    private val uxCamSessionController: UxCamSessionController
) :
    AmplitudeAnalytics({
        addEvent("payment_plan_intro_screen_viewed", null)

        addEvent(name = "payment_plan_intro_cta_clicked") {
            addProperty(key = "outstanding_balance")
        }
    }), InfoAnalytics
