/*
 * Braze analytics for login. The default build block registers two events with no data, and each
 * interface method logs one of them by name through BrazeAnalytics.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = LoginBrazeAnalytics::class)
class LoginBrazeAnalyticsImpl(
    brazeUserTracker: BrazeUserTracker,
    build: AnalyticsDataBuilder.() -> Unit = {
        addEvent("Click Phone Update Need Help", null)
        addEvent("Sign-In: Enter PIN", null)
    }
) : BrazeAnalytics(
    brazeLogger = brazeUserTracker,
    analytics = build
), LoginBrazeAnalytics {
    // Uses the same name strings as the default build block; a caller that passes its own build
    // replaces that block.
    override fun logSignInEnterPin() = logEvent(name = "Sign-In: Enter PIN")
    override fun logClickPhoneUpdateNeedHelp() = logEvent(name = "Click Phone Update Need Help")
}
