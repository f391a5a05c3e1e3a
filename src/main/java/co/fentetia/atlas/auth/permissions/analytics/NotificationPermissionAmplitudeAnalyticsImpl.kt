/*
 * Declares the push primer's Amplitude events as a builder block and hands it to
 * AmplitudeAnalytics. The interface's trackEvent and property methods are not overridden here, so
 * they come from that base class. Anvil binds this class for ActivityScope.
 */
package co.fentetia.atlas.auth.permissions.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = NotificationPermissionAmplitudeAnalytics::class
)
class NotificationPermissionAmplitudeAnalyticsImpl(
    definitions: AnalyticsDataBuilder.() -> Unit = {
        addEvent("push_primer_viewed")
        addEvent("push_primer_clicked") {
            // primer_decision is declared with exactly these two decision values, one for each
            // button on the primer.
            addProperty(key = "primer_decision", values = listOf("Allow notifications", "Skip for now"))
        }
        addEvent("permission_granted") {
            // permission_granted and permission_denied each carry a permission_name property
            // declared without a value list.
            addProperty(key = "permission_name")
        }
        addEvent("permission_denied") {
            addProperty(key = "permission_name")
        }
    }
) :
    AmplitudeAnalytics(
        analytics = definitions
    ),
    NotificationPermissionAmplitudeAnalytics
