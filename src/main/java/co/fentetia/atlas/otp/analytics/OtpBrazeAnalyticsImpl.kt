/*
 * Defines the OTP Braze analytics, which has a single Click: OTP Resend event carrying a Carrier
 * property.
 */
package co.fentetia.atlas.otp.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, OtpBrazeAnalytics::class)
internal class OtpBrazeAnalyticsImpl(
    brazeUserTracker: BrazeUserTracker,
    analytics: AnalyticsDataBuilder.() -> Unit,
) : BrazeAnalytics(brazeUserTracker, analytics), OtpBrazeAnalytics {

    /**
     * The injected constructor needs only a BrazeUserTracker and supplies the fixed event block to
     * the primary constructor.
     */
    @Inject
    constructor(brazeUserTracker: BrazeUserTracker) : this(brazeUserTracker, {
        event("Click: OTP Resend") {
            addProperty(key = "Carrier")
        }
    })
}
